/*
 * Declares a runtime-visible annotation for types that names an argument and flags whether it is
 * variadic, lazy, non-negative or non-zero; several may be stacked on one type.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeats are gathered into a FunctionAliases container, and runtime retention lets the specs be
 * read by reflection.
 */
@Target({ElementType.TYPE})
@Repeatable(FunctionAliases.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArgSpec {
    String name();

    boolean isVarArg() default false;

    boolean isLazy() default false;

    boolean nonNegative() default false;

    boolean nonZero() default false;
}
