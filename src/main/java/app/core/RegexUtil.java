/*
 * Evaluates regular-expression matches for EvalEx expressions with an optional time limit. matches
 * compiles the pattern and, if the configuration gives a positive timeout, wraps the input in a
 * TimeoutCharSequence. It then runs a full match and converts the boolean through the expression.
 * Pattern syntax errors and timeouts are both rethrown as EvaluationException tied to the given
 * token.
 */
package app.core;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.parser.Token;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexUtil {

    private RegexUtil() {
        // Throwing here also blocks instantiation through reflection, not just through ordinary
        // calls.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    private static Matcher compileMatcher(final Expression context, final Token environment, final String text, final String regex) throws EvaluationException {
        final CharSequence input = text;
        try {
            // The pattern is compiled anew on every call; nothing is cached between evaluations.
            final Pattern compile = Pattern.compile(regex);
            final int timeoutMillis = RegexTimeout.timeoutMillis(context.getConfiguration());
            Matcher matcher;
            // A timeout of zero or less means no limit, so the plain input is matched directly.
            if (timeoutMillis > 0) {
                matcher = compile.matcher(TimeoutCharSequence.withTimeout(text, timeoutMillis));
            } else {
                matcher = compile.matcher(input);
            }
            return matcher;
        } catch (PatternSyntaxException ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append(ex.getClass().getCanonicalName());
            sb.append(": ");
            sb.append(ex.getMessage());
            // Example message: the exception's canonical class name, then ": ", then its message
            // text.
            throw new EvaluationException(environment, sb.toString());
        }
    }

    public static EvaluationValue matches(final Expression evalContext, final Token environment, final String text, final String regex) throws EvaluationException {
        final Matcher compileMatcher = compileMatcher(evalContext, environment, text, regex);
        try {
            // matches() needs the whole text to fit the pattern, not just a substring; the boolean
            // is turned into an EvaluationValue by the expression.
            return evalContext.convertValue(compileMatcher.matches());
        } catch (IllegalStateException t) {
            throw new EvaluationException(environment, "RegEx matching timed out");
        }
    }

    // Fails character access once the deadline (System.nanoTime based) has passed, aborting long regex matches.
    public static class TimeoutCharSequence implements CharSequence {

        public TimeoutCharSequence(final CharSequence sequence, final long deadline) {
            this.sequence = sequence;
            this.deadline = deadline;
        }

        public static TimeoutCharSequence withTimeout(final CharSequence charSequence, final int millis) {
            final long nanoTime = System.nanoTime();
            // The deadline is an absolute nanoTime value: a 500 ms limit gives the current time
            // plus 500,000,000 ns.
            return new TimeoutCharSequence(charSequence, TimeUnit.MILLISECONDS.toNanos(millis) + nanoTime);
        }

        @Override
        public char charAt(final int index) {
            // The clock is checked on every character read, so a long match fails at its first
            // access after the deadline.
            if (System.nanoTime() <= this.deadline) {
                return this.sequence.charAt(index);
            }
            Preconditions.fail("RegEx matching timed out");
            return '\0';
        }

        @Override
        public int length() {
            // length reads no characters, so it does no deadline check.
            return this.sequence.length();
        }

        @Override
        public CharSequence subSequence(final int startIndex, final int endIndex) {
            // Sub-sequences keep the same deadline, so slicing the input cannot extend the time
            // limit.
            return new TimeoutCharSequence(this.sequence.subSequence(startIndex, endIndex), this.deadline);
        }

        @Override
        public String toString() {
            // Returns the underlying text without checking the deadline.
            return this.sequence.toString();
        }

        private final long deadline;
        private final CharSequence sequence;
    }
}
