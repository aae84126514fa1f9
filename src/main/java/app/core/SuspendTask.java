/*
 * Runs one of thirty small background jobs inside a single coroutine body class, with the integer
 * label choosing which job runs. The jobs cover many launcher features: permission labels, theme
 * and font files, shortcut and icon lookups, onboarding fragments, wallpaper cropping and
 * analytics properties, and settings queries. Each job works on two captured objects, a receiver
 * and an argument. The coroutine machinery calls `create` to copy a task bound to a scope, then
 * `invoke` runs that copy's `invokeSuspend`. `invokeSuspend` switches on the label and returns the
 * job's value or a unit marker. Any throwable, checked or not, is passed up through `rethrow`.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.ThemeSettingsManager;
import dralalio.launcher.theming.editor.WallpaperCropView;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.ThemeFileFormat;
import dralalio.launcher.theming.sharing.ThemeSharingException;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.usage.survey.SurveyState;
import dralalio.launcher.util.io.LimitedInputStream$LimitExceededException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * Every behaviour is keyed on `label`. `create`, `invoke` and `invokeSuspend` each switch on the
 * same numbering, so adding or renumbering a job means changing all three switches together. The
 * `2` passed to the base constructor is kept as given.
 */
public final class SuspendTask extends SuspendLambdaBase implements SuspendBlock {
    /**
     * Chooses the job, and is never changed after construction. `create` passes it unchanged for
     * labels 0 to 28. Its default branch builds label 29, which the default branches of `invoke`
     * and `invokeSuspend` then handle.
     */
    public final int label;
    /**
     * The job's input, whose type depends on the label: a Uri for labels 17 and 23, a Set for
     * labels 8 and 19, and so on. `invokeSuspend` casts it without checking, so a wrong type fails
     * with ClassCastException when the job runs.
     */
    public final Object arg;
    /**
     * Left non-final because, for labels 4, 5, 7, 8, 18, 24, 25 and 27, `create` assigns the scope
     * it receives here after construction. For those labels a task built by this constructor has a
     * null receiver until `create` runs.
     */
    public Object receiver;

    /**
     * Used for the jobs whose receiver is the coroutine scope itself. `create` fills `receiver` in
     * right after calling this.
     */
    public SuspendTask(Object arg, TaskContinuation continuation, int label) {
        this.label = label;
        this.arg = arg;
        super(2, continuation);
    }

    /**
     * Used for the jobs whose receiver is a fixed collaborator captured once. `create` copies that
     * collaborator into each new task.
     */
    public SuspendTask(Object receiver, Object arg, TaskContinuation continuation, int label) {
        this.label = label;
        this.receiver = receiver;
        this.arg = arg;
        super(2, continuation);
    }

    // Decrypts and decodes a shared theme file; read and parse errors are returned as failure results.
    private final Object readThemeFile(Object result) throws IOException {
        // Whatever happens, the result is a TaskResult. It holds the decoded SharedTheme on
        // success, or a TaskResultFailure whose error describes the problem. Only throwables
        // outside the listed kinds escape, after the stream is closed.
        try {
            ResultUtils.throwIfFailure(result);
            // The receiver supplies the Context used to open the Uri, the expected magic bytes and
            // the serial format used for the decrypted payload.
            ThemeFileFormat format = (ThemeFileFormat) this.receiver;
            Uri uri = (Uri) this.arg;
            InputStream stream = null;
            Object outcome;
            // Each catch stores its exception in a local and then breaks to a labelled block. The
            // code after that block builds the matching error. Blocks l11 to l7 each build one
            // error kind and then fall to l6, which closes the stream, or l5, which skips the
            // close. Block l4 handles the size limit, and the code after l2 closes the stream and
            // rethrows. Keep the block nesting as it is, because each break target depends on it.
            l1: {
                Throwable failure;
                l2: {
                    l3: {
                        l4: {
                            TaskResultFailure errorResult;
                            l5: {
                                l6: {
                                    GeneralSecurityException securityException;
                                    l7: {
                                        EOFException eofException;
                                        l8: {
                                            IOException ioException;
                                            l9: {
                                                Throwable parseException;
                                                l10: {
                                                    OutOfMemoryError outOfMemoryError;
                                                    l11: {
                                                        InputStream input;
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (LimitedInputStream$LimitExceededException) null;
                                                                }
                                                                if (false) {
                                                                    throw (GeneralSecurityException) null;
                                                                }
                                                                if (false) {
                                                                    throw (EOFException) null;
                                                                }
                                                                // Failures while opening the stream leave `stream`
                                                                // null, so the handlers reached from this try close
                                                                // nothing.
                                                                input = format.context.getContentResolver()
                                                                        .openInputStream(uri);
                                                                // A null stream from the content resolver gets its
                                                                // own "Failed to read file" error, and nothing needs
                                                                // closing.
                                                                if (input == null) {
                                                                    ThemeSharingException.Error error = new ThemeSharingException.Error("Failed to read file",
                                                                            null);
                                                                    TaskResult.Companion.getClass();
                                                                    outcome = new TaskResultFailure(error);
                                                                    break l1;
                                                                }
                                                            } catch (LimitedInputStream$LimitExceededException caught) {
                                                                break l4;
                                                            } catch (GeneralSecurityException caught) {
                                                                securityException = caught;
                                                                break l7;
                                                            } catch (EOFException caught) {
                                                                eofException = caught;
                                                                break l8;
                                                            } catch (IOException caught) {
                                                                ioException = caught;
                                                                break l9;
                                                            } catch (SerializationException caught) {
                                                                parseException = caught;
                                                                break l10;
                                                            } catch (OutOfMemoryError caught) {
                                                                outOfMemoryError = caught;
                                                                break l11;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break l3;
                                                        }
                                                        TaskResultFailure invalidResult;
                                                        l12: {
                                                            try {
                                                                BufferedInputStream buffered;
                                                                // A stream that is already buffered is reused as is,
                                                                // so it is not wrapped in a second buffer. Any other
                                                                // stream gets an 8192-byte buffer.
                                                                if (input instanceof BufferedInputStream) {
                                                                    buffered = (BufferedInputStream) input;
                                                                } else {
                                                                    buffered = new BufferedInputStream(input, 8192);
                                                                }
                                                                // From here on, every read goes through the
                                                                // size-capped wrapper. That covers the header, the
                                                                // IV and the whole ciphertext, so one limit governs
                                                                // the total bytes read.
                                                                SizeCappedInputStream limited = new SizeCappedInputStream(buffered);
                                                                int index = 0;
                                                                KeyGuard keyGuard = new KeyGuard(3,
                                                                        false);
                                                                // The file layout is an 8-byte header, then a
                                                                // 12-byte IV, then the ciphertext to end of file.
                                                                byte[] header = new byte[8];
                                                                SyncUtils.readFully(limited, header);
                                                                // The first four header bytes must equal
                                                                // `ThemeFileFormat.magic`. The first mismatching
                                                                // byte ends the check with an invalid-file result,
                                                                // and the stream is then closed at the `break l12`
                                                                // target.
                                                                for (; index < 4; index++) {
                                                                    if (header[index]
                                                                            != ThemeFileFormat.magic[index]) {
                                                                        ThemeSharingException.Error error = new ThemeSharingException.Error("Not a valid Niagara theme file",
                                                                                null);
                                                                        TaskResult.Companion.getClass();
                                                                        invalidResult = new TaskResultFailure(error);
                                                                        break l12;
                                                                    }
                                                                }
                                                                // Byte 4 is the format version, and only 1 is
                                                                // accepted. For example, a header whose magic
                                                                // matches but whose byte 4 is 2 yields the
                                                                // unsupported-version failure. Bytes 5 to 7 are not
                                                                // checked here, but they are still authenticated
                                                                // below.
                                                                if (header[4] != 1) {
                                                                    ThemeSharingException.Error error = new ThemeSharingException.Error("Unsupported theme file version",
                                                                            null);
                                                                    TaskResult.Companion.getClass();
                                                                    invalidResult = new TaskResultFailure(error);
                                                                    break l12;
                                                                }
                                                                // The 12 bytes right after the header are the GCM
                                                                // nonce.
                                                                byte[] iv = new byte[12];
                                                                SyncUtils.readFully(limited, iv);
                                                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                                                // Everything left in the stream is copied into
                                                                // memory as ciphertext. A very large input can
                                                                // therefore hit the OutOfMemoryError handler if the
                                                                // size cap does not stop it first.
                                                                CommonIntrinsics.copyStream(limited, output);
                                                                byte[] cipherText = output.toByteArray();
                                                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                                                // The 128-bit tag length means the last 16
                                                                // ciphertext bytes are the authentication tag.
                                                                // `doFinal` checks it before returning any
                                                                // plaintext.
                                                                GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                                                                byte[] key = new byte[32];
                                                                if (keyGuard.equals(key)) {
                                                                    throw new IllegalStateException("Unsupported operation");
                                                                }
                                                                // Mode 2 is `Cipher.DECRYPT_MODE`.
                                                                cipher.init(2, new SecretKeySpec(key, "AES"), spec);
                                                                // The whole 8-byte header, including the unchecked
                                                                // bytes 5 to 7, is bound as associated data.
                                                                // Changing any header byte after encryption makes
                                                                // `doFinal` fail the tag check with a
                                                                // GeneralSecurityException, which maps to the
                                                                // corruption error.
                                                                cipher.updateAAD(header);
                                                                byte[] plain = cipher.doFinal(cipherText);
                                                                // The decrypted bytes are decoded as a SharedTheme.
                                                                // A payload that does not match the serializer
                                                                // raises SerializationException, which becomes the
                                                                // parse-failure result.
                                                                outcome = format.serialFormat.decode((KSerializer) SharedTheme.Companion.serializer(),
                                                                        plain);
                                                                TaskResult.Companion.getClass();
                                                            } catch (LimitedInputStream$LimitExceededException caught) {
                                                                // Once the stream is open, each catch records it in
                                                                // `stream` before breaking out, so the shared
                                                                // handlers below know it must be closed.
                                                                stream = input;
                                                                break l4;
                                                            } catch (GeneralSecurityException caught) {
                                                                stream = input;
                                                                securityException = caught;
                                                                break l7;
                                                            } catch (EOFException caught) {
                                                                stream = input;
                                                                eofException = caught;
                                                                break l8;
                                                            } catch (IOException caught) {
                                                                stream = input;
                                                                ioException = caught;
                                                                break l9;
                                                            } catch (SerializationException caught) {
                                                                stream = input;
                                                                parseException = caught;
                                                                break l10;
                                                            } catch (OutOfMemoryError caught) {
                                                                stream = input;
                                                                outOfMemoryError = caught;
                                                                break l11;
                                                            } catch (Throwable caught) {
                                                                stream = input;
                                                                failure = caught;
                                                                break l2;
                                                            }
                                                            // Success path: the stream is closed and `outcome`
                                                            // already holds the decoded theme.
                                                            input.close();
                                                            break l1;
                                                        }
                                                        // Header-check failures reach here with the stream
                                                        // still open. It is closed before the invalid-file
                                                        // or version result is returned.
                                                        input.close();
                                                        outcome = invalidResult;
                                                        break l1;
                                                    }
                                                    // An OutOfMemoryError is turned into an ordinary
                                                    // read failure with the error as its cause, so the
                                                    // caller gets a result instead of a crash.
                                                    try {
                                                        ThemeSharingException.Error error = new ThemeSharingException.Error("Failed to read theme file",
                                                                outOfMemoryError);
                                                        TaskResult.Companion.getClass();
                                                        errorResult = new TaskResultFailure(error);
                                                        // Breaking to l6 runs the shared `stream.close()`,
                                                        // and breaking to l5 skips it. This matters because
                                                        // exceptions thrown while opening leave `stream`
                                                        // null.
                                                        if (stream != null) {
                                                            break l6;
                                                        }
                                                        break l5;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break l3;
                                                    }
                                                }
                                                try {
                                                    // The parser's own message is appended, so the
                                                    // user-facing text carries the serializer's
                                                    // explanation. The exception is also kept as the
                                                    // cause.
                                                    String message = "Failed to parse theme file: " + parseException.getMessage();
                                                    ThemeSharingException.Error error = new ThemeSharingException.Error(message,
                                                            parseException);
                                                    TaskResult.Companion.getClass();
                                                    errorResult = new TaskResultFailure(error);
                                                    if (stream != null) {
                                                        break l6;
                                                    }
                                                    break l5;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l3;
                                                }
                                            }
                                            try {
                                                // Plain I/O errors that are not EOF or size-limit
                                                // errors get the generic read message, with the
                                                // exception kept as the cause.
                                                ThemeSharingException.Error error = new ThemeSharingException.Error("Failed to read theme file",
                                                        ioException);
                                                TaskResult.Companion.getClass();
                                                errorResult = new TaskResultFailure(error);
                                                if (stream != null) {
                                                    break l6;
                                                }
                                                break l5;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                        }
                                        try {
                                            // Running out of bytes is reported as an invalid theme
                                            // file, not an I/O problem. A file shorter than the
                                            // 8-byte header plus 12-byte IV ends up here if the
                                            // read raises EOFException.
                                            ThemeSharingException.Error error = new ThemeSharingException.Error("Not a valid Niagara theme file",
                                                    eofException);
                                            TaskResult.Companion.getClass();
                                            errorResult = new TaskResultFailure(error);
                                            if (stream != null) {
                                                break l6;
                                            }
                                            break l5;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l3;
                                        }
                                    }
                                    try {
                                        // Security exceptions, such as a failed GCM tag check or a
                                        // cipher that cannot be set up, are reported with the
                                        // corruption message. Unlike the other handlers, this one
                                        // falls straight through to the close at l6 when a stream
                                        // exists.
                                        ThemeSharingException.Error error = new ThemeSharingException.Error("Failed to read theme file \u2014 the file may be corrupted or was not created by Niagara Launcher",
                                                securityException);
                                        TaskResult.Companion.getClass();
                                        errorResult = new TaskResultFailure(error);
                                        if (stream == null) {
                                            break l5;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l3;
                                    }
                                }
                                // The shared close for every error handler whose stream was open.
                                stream.close();
                            }
                            outcome = errorResult;
                            break l1;
                        }
                        // The size-limit failure carries no message or cause. It closes the stream
                        // only if the limit was hit after opening.
                        try {
                            ThemeSharingException.FileTooLarge large = new ThemeSharingException.FileTooLarge();
                            TaskResult.Companion.getClass();
                            outcome = new TaskResultFailure(large);
                            if (stream == null) {
                                break l1;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break l3;
                        }
                        stream.close();
                        break l1;
                    }
                }
                // Close-and-rethrow path for unexpected throwables. The stream is closed, when it
                // was opened, before the original throwable propagates.
                if (stream != null) {
                    stream.close();
                }
                throw failure;
            }
            // Failures are wrapped too. The returned TaskResult holds either the theme or a
            // TaskResultFailure, never a thrown exception, for the handled kinds.
            return new TaskResult(outcome);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = label;
        UnitMarker unit = UnitMarker.INSTANCE;
        switch (variant) {
            case 0:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 1:
                {
                    // The job's own return value is discarded here and the caller sees only unit.
                    // The same holds for the other unit-returning branches below.
                    TaskScope taskScope = (TaskScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 3:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 4:
                {
                    // This and the other ListeningScope branches pass the scope on as the new
                    // task's receiver. The job stores it as the listener of its flow or channel
                    // owner.
                    ListeningScope listeningScope = (ListeningScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, listeningScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 6:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 7:
                {
                    ListeningScope listeningScope = (ListeningScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, listeningScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    // The scope here is the ValueMapHolder whose keys are checked in
                    // `invokeSuspend` case 8.
                    ValueMapHolder holder = (ValueMapHolder) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, holder))
                            .invokeSuspend(unit);
                }
            case 9:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 10:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 11:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 12:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 13:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 17:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 18:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 19:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 20:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 21:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 22:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 23:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 24:
                {
                    ListeningScope listeningScope = (ListeningScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, listeningScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ListeningScope listeningScope = (ListeningScope) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, listeningScope))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            case 27:
                {
                    // The WallpaperChange passed in becomes the receiver, and case 27 reads its
                    // wallpaper source.
                    WallpaperChange change = (WallpaperChange) scope;
                    ((SuspendTask) create((TaskContinuation) continuation, change))
                            .invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
            // Reached for label 29, which `create` assigns for its default branch, and for any
            // other label above 28.
            default:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    return ((SuspendTask) create((TaskContinuation) continuation, taskScope))
                            .invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = label;
            // Shared default used only by case 8. It stays true unless the required-name check
            // finds every name present.
            boolean missing = true;
            // Loop index for case 19's file scan, declared outside the switch.
            int fileIndex = 0;
            // Null unless a branch sets it. Several branches return it unchanged on their
            // no-result paths: no file listing, no font and no wallpaper-type match.
            Object output = null;
            switch (variant) {
                case 0:
                    {
                        PackageManager packageManager = ((OverlayServiceContext) this.receiver).packageManager;
                        ResultUtils.throwIfFailure(result);
                        PackageItemInfo permissionGroupInfo;
                        try {
                            // On a NameNotFoundException the lookup yields a placeholder label of
                            // "???" with no icon, instead of failing.
                            permissionGroupInfo = packageManager.getPermissionGroupInfo((String) this.arg,
                                    128);
                        } catch (PackageManager.NameNotFoundException e) {
                            return new PermissionGroupLabel(null, "???");
                        }
                        // Label and icon are both loaded through the same PackageManager that
                        // found the group.
                        CharSequence label = permissionGroupInfo.loadLabel(packageManager);
                        Drawable icon = permissionGroupInfo.loadIcon(packageManager);
                        return new PermissionGroupLabel(icon, label);
                    }
                case 1:
                    {
                        UnitMarker unit = UnitMarker.INSTANCE;
                        ResultUtils.throwIfFailure(result);
                        ThemeLoader loader = (ThemeLoader) this.receiver;
                        List values = (List) this.arg;
                        // The list is encoded and stored before any callback runs, so a callback
                        // that reads `loader.ids` already sees the new value.
                        loader.ids = loader.encodeStringList(values);
                        ArrayList callbacks = loader.itemHolder.callbacks;
                        if (!callbacks.isEmpty()) {
                            // Callbacks are notified from last to first. With three callbacks the
                            // indices run 2, 1, 0. Each callback receives the raw `values` list,
                            // not the encoded form. Computing `next` before the call leaves the
                            // loop bounds as they were at the start.
                            int index = callbacks.size() - 1;
                            if (index >= 0) {
                                while (true) {
                                    int next = index - 1;
                                    ((ChangeCallback) callbacks.get(index)).onChanged(values);
                                    if (next < 0) {
                                        return unit;
                                    }
                                    index = next;
                                }
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultUtils.throwIfFailure(result);
                        Object dataSource = ((SettingsHolder) this.receiver).dataSource;
                        LauncherItem item = (LauncherItem) this.arg;
                        // Selection is handed to the data source, which must be an
                        // AppSelectionHolder or the cast fails.
                        return ((AppSelectionHolder) dataSource).select(item);
                    }
                case 3:
                    ResultUtils.throwIfFailure(result);
                    // The 6 is passed through unchanged. Case 9 makes the same query with 4.
                    return IntentQueries.queryIntents(((SettingsHolder) this.receiver).context,
                            (FolderItem) this.arg, 6);
                case 4:
                    {
                        ListeningScope scope = (ListeningScope) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        PrivacyPromptFlow manager = (PrivacyPromptFlow) this.arg;
                        // The listener is stored before anything else, so the later `isActive`
                        // check sees this job's scope.
                        manager.listener = scope;
                        boolean reportsEnabled = CommonUtils.decodeFlag(((AnalyticsSettings) manager.settings).platform
                                .areErrorAndInteractionReportsEnabled());
                        PrivacyPromptFlow consentManager = (PrivacyPromptFlow) this.arg;
                        // The prompt is shown only when `decodeFlag` reports the platform setting
                        // as enabled. Otherwise the preferences are applied straight away with
                        // both flags true, and no fragment is shown.
                        if (reportsEnabled) {
                            consentManager.state.setProgress();
                            ListeningScope listener = consentManager.listener;
                            // No fragment is added once the listening scope has been cancelled.
                            if (listener != null
                                    && listener.isActive()) {
                                // Prefer a resumed home screen, otherwise the first started one.
                                FragmentActivity host;
                                // The tracker's weak references are walked while holding its lock.
                                // Cleared references, non-HomeActivity entries, finishing
                                // activities and those below STARTED are skipped. The first
                                // RESUMED activity ends the search. Otherwise the first STARTED
                                // one wins. For example, [started A, resumed B] picks B, and
                                // [started A, started C] picks A.
                                synchronized (ActivityTracker.instance) {
                                    ActivityIterator activities = ActivityTracker.activityIterator();
                                    host = null;
                                    while (activities.hasNext()) {
                                        Object candidate = ((WeakReference) activities.next()).get();
                                        if (!(candidate instanceof HomeActivity)) {
                                            candidate = null;
                                        }
                                        HomeActivity activity = (HomeActivity) candidate;
                                        if (activity == null || activity.isFinishing()) {
                                            continue;
                                        }
                                        ActivityTracker tracker = ActivityTracker.instance;
                                        if (!activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                                            continue;
                                        }
                                        if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                                            host = activity;
                                            break;
                                        }
                                        if (host == null) {
                                            host = activity;
                                        }
                                    }
                                }
                                if (host != null) {
                                    FragmentManager fragments = host.getSupportFragmentManager();
                                    // The tag lookup stops a second prompt fragment from being
                                    // added when one is already attached.
                                    if (fragments.findFragmentByTag("onboarding_privacy_prompt") == null) {
                                        FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragments);
                                        transaction.add(null, PrivacyPromptFragment.class, "onboarding_privacy_prompt");
                                        transaction.commit();
                                    }
                                }
                            }
                        } else {
                            consentManager.applyPreferences(new OnboardingAnalyticsPreferences(true,
                                    true));
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 5:
                    {
                        ResultUtils.throwIfFailure(result);
                        // The parent Job comes from the receiver scope, so cancelling that scope
                        // also cancels the background task launched below.
                        Job parentJob = (Job) ((TaskScope) this.receiver)
                                .getContext()
                                .get(Job.Key);
                        AsyncResult pending = QueryHelper.create();
                        // CompletingTask runs the block held in `arg` on the background dispatcher
                        // and completes `pending` with its outcome. The 27 is that task's own
                        // label.
                        CoroutineLauncher.launch(TaskDispatchers.background, parentJob, null,
                                new CompletingTask(pending,
                                (SuspendBlock) this.arg, null, 27), 2);
                        Object value;
                        // While `pending` is unfinished, the thread blocks in `runBlockingIn`
                        // under the parent Job. An InterruptedException restarts the wait. The
                        // first wait that returns normally supplies the value, whether or not
                        // `pending` finished.
                        while (!pending.isDone()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                value = SyncUtils.runBlockingIn(parentJob,
                                        new TimeoutWaiter(pending, null, 0));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return value;
                        }
                        // Reached only when `pending` was already done before any wait, so its
                        // stored value is returned directly.
                        value = pending.getValue();
                        return value;
                    }
                case 6:
                    {
                        ResultUtils.throwIfFailure(result);
                        SearchEntry entry = (SearchEntry) this.receiver;
                        SesameShortcut shortcut = entry.shortcut;
                        String type = shortcut.type;
                        // The hash test only narrows the branch. `equals` still confirms the exact
                        // type string, so a hash collision cannot select the wrong branch.
                        int hashCode = type.hashCode();
                        Object icon;
                        if (hashCode != 172200437) {
                            if (hashCode == 1197722116 && type.equals("suggestion")) {
                                SuggestionIconCompanion companion = SuggestionIcon.Companion;
                                Context context = (Context) this.arg;
                                companion.getClass();
                                // The suggestion type always gets its generated icon and never
                                // reaches the icon database.
                                return SuggestionIconCompanion.createSuggestion(context);
                            }
                        } else if (type.equals("quickSearch")) {
                            String packageName = shortcut.packageName;
                            byte[] bytes = null;
                            icon = null;
                            if (packageName != null) {
                                String componentName = shortcut.componentName;
                                String className;
                                ComponentName name;
                                if (componentName != null
                                        && (name = ComponentName.unflattenFromString(componentName)) != null) {
                                    className = name.getClassName();
                                } else {
                                    className = null;
                                }
                                IconDatabase database = entry.store.getDatabase();
                                long serial = ((UserHandleRef) entry.user).serialNumber;
                                DbConnection connection = database.connection;
                                // The exact lookup uses user serial, package and class. On a miss
                                // with a known class, a second lookup uses the package only. With
                                // no class name the package-only query is never made, because the
                                // first query already used a null class.
                                byte[] exactBytes = (byte[]) QueryHelper.query(connection, true, false,
                                        new QueryArgs(0, serial, packageName, className));
                                if (exactBytes == null) {
                                    if (className != null) {
                                        bytes = (byte[]) QueryHelper.query(connection, true, false,
                                                new QueryArgs(0, serial, packageName, null));
                                        icon = bytes;
                                    }
                                } else {
                                    bytes = exactBytes;
                                    icon = bytes;
                                }
                                // An empty byte array counts as no cached icon. `icon` is non-null
                                // here only when `bytes` was assigned, so `bytes.length` never
                                // sees null.
                                if (icon != null && bytes.length != 0) {
                                    Bitmap bitmap = null;
                                    try {
                                        // Undecodable bytes give either a null bitmap or an
                                        // IllegalArgumentException. Both leave `icon` null, so the
                                        // code falls through to the resolver below.
                                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, null);
                                    } catch (IllegalArgumentException e) {
                                        // undecodable icon data falls back to the resolved icon below
                                    }
                                    if (bitmap != null) {
                                        icon = new IconResult(bitmap);
                                    } else {
                                        icon = null;
                                    }
                                } else {
                                    icon = null;
                                }
                            }
                            if (icon != null) {
                                return icon;
                            }
                        }
                        // Fallback for every other type, and for quick-search entries whose cached
                        // icon is missing or unreadable. The icon is resolved from the shortcut's
                        // URI, label and package, then wrapped using the entry's name and the
                        // current icon setting.
                        Drawable drawable = entry.resolver.resolveWith(shortcut.iconUri,
                                shortcut.plainLabel, shortcut.packageName);
                        icon = DrawableFactory.wrapIcon(((ResourceProvider) entry.iconHost)
                                .getResources(), drawable,
                                entry.info.name,
                                ((IconSettings) entry.iconSettings)
                                .isEnabled(), 4);
                        return icon;
                    }
                case 7:
                    {
                        ListeningScope scope = (ListeningScope) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        ChannelOwner owner = (ChannelOwner) this.arg;
                        // The listener is recorded before the channel task starts, so that task
                        // can already see it.
                        owner.listener = scope;
                        // The ChannelTask is launched in the owner's own scope, not this job's
                        // scope. This job returns at once without waiting for it.
                        CoroutineLauncher.launch((TaskScope) owner.scope,
                                null, 0, new ChannelTask(owner, null, 19), 3);
                        return UnitMarker.INSTANCE;
                    }
                case 8:
                    {
                        ResultUtils.throwIfFailure(result);
                        // The holder's map keys are reduced to their names, so membership is
                        // checked by name rather than by key object.
                        Iterable keys = (Iterable) ((ValueMapHolder) this.receiver).getValues()
                                .keySet();
                        ArrayList names = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(keys, 10));
                        for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                            names.add(key.name);
                        }
                        Set required = (Set) this.arg;
                        // Identity comparison with the marker instance. When `required` is that
                        // marker the check is skipped and true is returned.
                        if (required != EmptySetMarker.INSTANCE) {
                            Iterable requiredNames = (Iterable) required;
                            scan: {
                                // An empty Collection skips the scan and yields false. Otherwise
                                // the first required name not found ends the loop and returns
                                // true. Running out of names means all were present, so the result
                                // is false. For example, with names {a, b}, {a, c} gives true and
                                // {a} gives false.
                                if (!(requiredNames instanceof Collection) || !((Collection) requiredNames).isEmpty()) {
                                    Iterator iterator = requiredNames.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break scan;
                                        }
                                    } while (names.contains((String) iterator.next()));
                                    return missing;
                                }
                            }
                            missing = false;
                        }
                        return missing;
                    }
                case 9:
                    ResultUtils.throwIfFailure(result);
                    // Same intent query as case 3 but with a different receiver and the value 4.
                    return IntentQueries.queryIntents((ShortcutRepository) this.receiver,
                            (FolderItem) this.arg, 4);
                case 10:
                    {
                        ShortcutRepository repository = (ShortcutRepository) this.receiver;
                        ShortcutHolder holder = (ShortcutHolder) this.arg;
                        ShortcutInfo info = holder.info;
                        ResultUtils.throwIfFailure(result);
                        ShortcutInfoEntity entity;
                        // The lookup uses package, shortcut id and the holder's time. A database
                        // error becomes a ShortcutCreationException with the SQLException as its
                        // cause and kind 1.
                        try {
                            ShortcutStore store = repository.store;
                            String packageName = info.getPackage();
                            String id = info.getId();
                            long time = holder.getTime();
                            entity = (ShortcutInfoEntity) QueryHelper.query(store.database,
                                    true, false, new QueryArgs(packageName, id, time, store, 6));
                        } catch (SQLException e) {
                            throw new ShortcutCreationException(null, e, 1);
                        }
                        // A missing row is reported separately, with its own message and kind 2,
                        // so callers can tell it apart from a database error.
                        if (entity == null) {
                            throw new ShortcutCreationException("Shortcut not found", null, 2);
                        }
                        // The stored entity, not the incoming ShortcutInfo, is what the resolver
                        // turns into the result.
                        return repository.resolver.create(entity);
                    }
                case 11:
                    ResultUtils.throwIfFailure(result);
                    return SettingsStore.query(((ShortcutsHolder) this.receiver).packageManager,
                            (ShortcutGroup) this.arg);
                case 12:
                    {
                        ResultUtils.throwIfFailure(result);
                        KeyedIdStore idStore = (KeyedIdStore) this.receiver;
                        String key = (String) this.arg;
                        // A database error is logged and the job returns null instead of failing.
                        // A successful lookup is boxed as a Long.
                        try {
                            long longValue = ((Number) QueryHelper.query(idStore.database.connection,
                                    true, false, new IdLookupQuery(key, 0))).longValue();
                            output = new Long(longValue);
                        } catch (SQLException e) {
                            ErrorLogger.log(e);
                        }
                        return output;
                    }
                case 13:
                    {
                        ResultUtils.throwIfFailure(result);
                        // The change is dispatched against the holder's state with callback mode
                        // 2.
                        StateDispatcher.dispatch(((LifecycleHolder) this.receiver).state,
                                (StateChange) this.arg,
                                new DispatchCallback(2));
                        return UnitMarker.INSTANCE;
                    }
                case 14:
                    {
                        UnitMarker unit = UnitMarker.INSTANCE;
                        ResultUtils.throwIfFailure(result);
                        ScreenState screenState = (ScreenState) this.arg;
                        int defaultScene = ExplainerScenes.defaultScene;
                        // Compared by value, so setting the same scene again logs nothing and
                        // leaves the state unchanged.
                        Integer current = (Integer) screenState.getValue();
                        Number next = (Integer) this.receiver;
                        if (!CommonIntrinsics.areEqual(current, next)) {
                            // Close is logged for the old scene before open for the new one, and
                            // the state is updated only afterwards. For example, moving from 1 to
                            // 2 logs close for scene 1, then open for scene 2, then stores 2. A
                            // null on either side skips that event.
                            Number previous = (Integer) screenState.getValue();
                            if (previous != null) {
                                int intValue = previous.intValue();
                                AnalyticsLogger logger = AnalyticsLogger.instance;
                                String sceneKey = ExplainerScenes.explainerSceneKey(intValue);
                                logger.getClass();
                                AnalyticsLogger.logEvent(4, "screen_close", sceneKey, null);
                            }
                            if (next != null) {
                                int intValue = next.intValue();
                                AnalyticsLogger logger = AnalyticsLogger.instance;
                                String sceneKey = ExplainerScenes.explainerSceneKey(intValue);
                                logger.getClass();
                                AnalyticsLogger.logEvent(4, "screen_open", sceneKey, null);
                            }
                            screenState.setValue(next);
                        }
                        return unit;
                    }
                case 15:
                    {
                        ResultUtils.throwIfFailure(result);
                        ColorSource source = ((ColorSourceHolder) this.receiver).source;
                        ColorSelection selection = (ColorSelection) this.arg;
                        int index;
                        // A default selection maps to index 0 and an indexed selection uses its
                        // own index. Any other type goes to `noMatch`, and the job then returns
                        // null without touching the settings.
                        if (selection instanceof DefaultColorSelection) {
                            index = 0;
                        } else {
                            if (!(selection instanceof IndexedColorSelection)) {
                                WhenBranches.noMatch();
                                return output;
                            }
                            index = ((IndexedColorSelection) selection).index;
                        }
                        ((ThemeSettingsManager) source).setItem(index, false);
                        output = UnitMarker.INSTANCE;
                        return output;
                    }
                case 16:
                    {
                        ResultUtils.throwIfFailure(result);
                        ContentResolver contentResolver = ((PaletteImageLoader) this.receiver).context
                                .getContentResolver();
                        Uri uri = ((PickedImage) this.arg).uri;
                        // The image is opened twice because decoding reads through the first
                        // stream. A second stream lets the EXIF reader start from byte 0. A null
                        // stream at either step goes to `failMissing`.
                        InputStream stream = contentResolver.openInputStream(uri);
                        if (stream != null) {
                            Bitmap bitmap;
                            try {
                                bitmap = BitmapFactory.decodeStream(stream);
                                // A stream that decodes to nothing becomes an
                                // IllegalArgumentException. It is rethrown after `closeFinally`
                                // closes the stream.
                                if (bitmap == null) {
                                    throw new IllegalArgumentException("failed to decode bitmap");
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(stream, e);
                                }
                            }
                            // The first stream is closed before the second one is opened.
                            stream.close();
                            InputStream exifStream = contentResolver.openInputStream(uri);
                            if (exifStream != null) {
                                ExifData exif;
                                try {
                                    exif = new ExifData(exifStream);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableUtils.closeFinally(exifStream, e);
                                    }
                                }
                                exifStream.close();
                                // The decoded bitmap and its EXIF data are combined into the final
                                // palette bitmap.
                                output = PaletteImageLoader.buildPaletteBitmap(bitmap, exif);
                            } else {
                                Checks.failMissing("Required value was null.");
                            }
                        } else {
                            Checks.failMissing("Required value was null.");
                        }
                        return output;
                    }
                case 17:
                    return readThemeFile(result);
                case 18:
                    {
                        TaskScope scope = (TaskScope) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        ThemePreviewListCompanion previews = ThemePreviewList.Companion;
                        ThemeHost activity = (ThemesActivity) this.arg;
                        ThemesActivityCompanion activityCompanion = ThemesActivity.Companion;
                        ThemeSnapshot snapshot = activity.getThemes().current;
                        // Both conditional outcomes are the snapshot itself, so `current` simply
                        // equals `snapshot`, and may be null.
                        ThemeSnapshot current = snapshot == null ? null : snapshot;
                        previews.getClass();
                        ArrayList items = ThemePreviewListCompanion.collectItems(current);
                        ArrayList jobs = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(items, 10));
                        int size = items.size();
                        int index = 0;
                        // One ThemePreviewTask is launched per preview item in the receiver scope.
                        // The returned Jobs keep item order, and an empty item list gives an empty
                        // job list. This job does not wait for them.
                        while (index < size) {
                            Object element = items.get(index);
                            index++;
                            LauncherItem item = (LauncherItem) element;
                            jobs.add(CoroutineLauncher.launch(scope, null, 0,
                                    new ThemePreviewTask(item, activity, null, 15), 3));
                        }
                        return jobs;
                    }
                case 19:
                    {
                        UnitMarker unit = UnitMarker.INSTANCE;
                        ResultUtils.throwIfFailure(result);
                        try {
                            ThemeSettingsManager manager = (ThemeSettingsManager) this.receiver;
                            ThemeStorage storage = ThemeSettingsManager.storage;
                            // `listFiles` returns null when the folder cannot be listed. The job
                            // then returns null, not unit, and deletes nothing.
                            File[] files = ((File) manager.folder.getValue()).listFiles();
                            if (files == null) {
                                return output;
                            }
                            Set keptNames = (Set) this.arg;
                            int length = files.length;
                            for (; fileIndex < length; fileIndex++) {
                                File file = files[fileIndex];
                                // Only regular files whose names are not in the kept set are
                                // deleted. Directories are never removed, and the return value of
                                // `delete` is ignored.
                                if (file.isFile() && !keptNames.contains(file.getName())) {
                                    file.delete();
                                }
                            }
                        } catch (SecurityException e) {
                            ErrorLogger.log(e);
                        }
                        output = unit;
                        return output;
                    }
                case 20:
                    ResultUtils.throwIfFailure(result);
                    // The drawable is wrapped with the holder's resources and no name, then
                    // rasterized with the arguments 0 and 3.
                    return IconRasterizer.rasterize(DrawableFactory.wrapIcon(((ResourceProvider) ((IconHolder) this.receiver).host)
                            .getResources(), (Drawable) this.arg, null, false,
                            14), 0, 3);
                case 21:
                    ResultUtils.throwIfFailure(result);
                    return ((SurveyState) this.receiver).store
                            .query((SurveyItem) this.arg);
                case 22:
                    ResultUtils.throwIfFailure(result);
                    return ((FontStorage) this.receiver)
                            .findFont((String) this.arg);
                case 23:
                    {
                        ResultUtils.throwIfFailure(result);
                        FontStorage fontStorage = (FontStorage) this.receiver;
                        Context context = fontStorage.appContext;
                        Uri uri = (Uri) this.arg;
                        // File info comes from the Uri's metadata before any bytes are read. No
                        // info means no import and a null result.
                        FileInfo fileInfo = FontSettings.readFontInfo(context,
                                uri);
                        if (fileInfo != null) {
                            String name = (String) fileInfo.name;
                            // The reported name must equal its own last path segment, and the size
                            // must be at most 15,000,000 bytes. For example, "fonts/a.ttf" gives
                            // "a.ttf" from `getName`, so it is rejected. "a.ttf" of 2,000,000
                            // bytes passes.
                            if (name != null && (name.equals(new File(name).getName()) && fileInfo.size <= 15000000L)) {
                                InputStream stream = null;
                                try {
                                    // A missing or unreadable Uri leaves `stream` null, which
                                    // skips the import and returns null.
                                    stream = context.getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException | SecurityException e) {
                                    // an unreadable uri leaves the stream null
                                }
                                if (stream != null) {
                                    output = fontStorage.importFont(stream, name);
                                }
                            }
                        }
                        return output;
                    }
                case 24:
                    {
                        ListeningScope scope = (ListeningScope) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        ValueExplainerFlow flow = (ValueExplainerFlow) this.arg;
                        // The flow's listener is set and its progress marked before the fragment
                        // search, as in case 4 but with no report-setting check.
                        flow.listener = scope;
                        flow.state.setProgress();
                        ListeningScope listener = flow.listener;
                        if (listener != null && listener.isActive()) {
                            FragmentActivity host;
                            // Host selection matches case 4: the first RESUMED home activity,
                            // otherwise the first STARTED non-finishing one, found under the
                            // tracker's lock.
                            synchronized (ActivityTracker.instance) {
                                ActivityIterator activities = ActivityTracker.activityIterator();
                                host = null;
                                while (activities.hasNext()) {
                                    Object candidate = ((WeakReference) activities.next()).get();
                                    if (!(candidate instanceof HomeActivity)) {
                                        candidate = null;
                                    }
                                    HomeActivity activity = (HomeActivity) candidate;
                                    if (activity == null || activity.isFinishing()) {
                                        continue;
                                    }
                                    ActivityTracker tracker = ActivityTracker.instance;
                                    if (!activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                                        continue;
                                    }
                                    if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                                        host = activity;
                                        break;
                                    }
                                    if (host == null) {
                                        host = activity;
                                    }
                                }
                            }
                            if (host != null) {
                                FragmentManager fragments = host.getSupportFragmentManager();
                                // The tag check keeps the explainer fragment from being added
                                // twice.
                                if (fragments.findFragmentByTag("onboarding_value_explainer") == null) {
                                    FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragments);
                                    transaction.add(null, ValueExplainerFragment.class,
                                            "onboarding_value_explainer");
                                    transaction.commit();
                                }
                            }
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 25:
                    {
                        ListeningScope scope = (ListeningScope) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        ValuePropScreenerFlow flow = (ValuePropScreenerFlow) this.arg;
                        flow.listener = scope;
                        // Unlike cases 4 and 24, the fragment search runs without checking whether
                        // the listener is active.
                        flow.state.setProgress();
                        FragmentActivity host;
                        synchronized (ActivityTracker.instance) {
                            ActivityIterator activities = ActivityTracker.activityIterator();
                            host = null;
                            while (activities.hasNext()) {
                                Object candidate = ((WeakReference) activities.next()).get();
                                if (!(candidate instanceof HomeActivity)) {
                                    candidate = null;
                                }
                                HomeActivity activity = (HomeActivity) candidate;
                                if (activity == null || activity.isFinishing()) {
                                    continue;
                                }
                                ActivityTracker tracker = ActivityTracker.instance;
                                if (!activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                                    continue;
                                }
                                if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                                    host = activity;
                                    break;
                                }
                                if (host == null) {
                                    host = activity;
                                }
                            }
                        }
                        if (host != null) {
                            FragmentManager fragments = host.getSupportFragmentManager();
                            // Adds the screener fragment only when no fragment with this tag is
                            // already attached.
                            if (fragments.findFragmentByTag("onboarding_value_prop_screener") == null) {
                                FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragments);
                                transaction.add(null, ValuePropScreenerFragment.class, "onboarding_value_prop_screener");
                                transaction.commit();
                            }
                        }
                        return UnitMarker.INSTANCE;
                    }
                case 26:
                    {
                        ResultUtils.throwIfFailure(result);
                        Matrix matrix = new Matrix();
                        WallpaperCropView cropView = (WallpaperCropView) this.receiver;
                        // Inverting the view's matrix maps view coordinates back into bitmap
                        // coordinates. For example, a 2x scale inverts to 0.5, so view bounds of
                        // 0,0 to 200,100 give a 100 by 50 crop at 0,0. A matrix that cannot be
                        // inverted goes to `failInvalid`.
                        if (cropView.matrix.invert(matrix)) {
                            RectF rect = new RectF();
                            matrix.mapRect(rect, cropView.bounds);
                            // Each edge and size is rounded to whole pixels. If the mapped
                            // rectangle extends past the bitmap, `createBitmap` throws
                            // IllegalArgumentException.
                            output = Bitmap.createBitmap((Bitmap) this.arg,
                                    Rounding.roundToInt(rect.left), Rounding.roundToInt(rect.top),
                                    Rounding.roundToInt(rect.width()),
                                    Rounding.roundToInt(rect.height()));
                        } else {
                            Checks.failInvalid("transformation matrix is not invertible");
                        }
                        return output;
                    }
                case 27:
                    {
                        WallpaperChange change = (WallpaperChange) this.receiver;
                        ResultUtils.throwIfFailure(result);
                        WallpaperRequestHolder holder = (WallpaperRequestHolder) this.arg;
                        StoredProperty state = holder.state;
                        WallpaperSource source = change.source;
                        PropertyRef[] properties = WallpaperRequestHolder.properties;
                        // With analytics on, the source kind is mapped to a type string. An
                        // unknown source goes to `noMatch` and returns null before anything is
                        // written.
                        if (((AnalyticsSettings) holder.settings)
                                .isAnalyticsEnabled()) {
                            String wallpaperType;
                            if (source instanceof ExternalWallpaperSource) {
                                wallpaperType = "External";
                            } else if (source instanceof UserWallpaperSource) {
                                wallpaperType = "User";
                            } else if (source instanceof ThemeWallpaperSource) {
                                wallpaperType = "Theme";
                            } else {
                                if (!(source instanceof CollectionWallpaperSource)) {
                                    WhenBranches.noMatch();
                                    return output;
                                }
                                wallpaperType = "WallpaperCollection";
                            }
                            PropertyRef[] delegates = WallpaperRequestHolder.properties;
                            PropertyRef property = delegates[0];
                            // The property store is written only when the type differs from the
                            // cached state, and the cache is then updated. Repeating the same
                            // wallpaper type writes nothing.
                            if (!CommonIntrinsics.areEqual((String) state.get(), wallpaperType)) {
                                ((UserPropertyStore) holder.store)
                                        .put("WallpaperType", wallpaperType);
                                PropertyRef updatedProperty = delegates[0];
                                state.set(wallpaperType);
                            }
                        } else {
                            PropertyRef[] delegates = WallpaperRequestHolder.properties;
                            PropertyRef property = delegates[0];
                            // With analytics off, only the cached state is cleared, and only when
                            // it was set. The property store is not written on this path.
                            if ((String) state.get() != null) {
                                PropertyRef clearedProperty = delegates[0];
                                state.set(null);
                            }
                        }
                        output = UnitMarker.INSTANCE;
                        return output;
                    }
                case 28:
                    {
                        ResultUtils.throwIfFailure(result);
                        // Delegates to the receiver's loader, which must be an ItemSourceImpl for
                        // the cast to succeed.
                        ItemSource loader = ((ItemQueryHost) this.receiver).loader;
                        ItemQuery query = (ItemQuery) this.arg;
                        return ((ItemSourceImpl) loader).load(query);
                    }
                default:
                    {
                        ResultUtils.throwIfFailure(result);
                        // Handles label 29 and any other unlisted label. It matches case 28 except
                        // that the receiver is an ItemQueryRunner.
                        ItemSource loader = ((ItemQueryRunner) this.receiver).loader;
                        ItemQuery query = (ItemQuery) this.arg;
                        return ((ItemSourceImpl) loader).load(query);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object receiver) {
        int variant = label;
        Object arg = this.arg;
        switch (variant) {
            case 0:
                return new SuspendTask((OverlayServiceContext) this.receiver,
                        (String) arg, continuation, 0);
            case 1:
                return new SuspendTask((ThemeLoader) this.receiver, (List) arg, continuation,
                        1);
            case 2:
                return new SuspendTask((SettingsHolder) this.receiver,
                        (LauncherItem) arg, continuation, 2);
            case 3:
                return new SuspendTask((SettingsHolder) this.receiver,
                        (FolderItem) arg, continuation, 3);
            case 4:
                {
                    SuspendTask task = new SuspendTask((PrivacyPromptFlow) arg,
                            continuation, 4);
                    task.receiver = receiver;
                    return task;
                }
            case 5:
                {
                    SuspendTask task = new SuspendTask((SuspendBlock) arg,
                            continuation, 5);
                    task.receiver = receiver;
                    return task;
                }
            case 6:
                return new SuspendTask((SearchEntry) this.receiver, (Context) arg,
                        continuation, 6);
            case 7:
                {
                    SuspendTask task = new SuspendTask((ChannelOwner) arg,
                            continuation, 7);
                    task.receiver = receiver;
                    return task;
                }
            case 8:
                {
                    SuspendTask task = new SuspendTask((Set) arg, continuation, 8);
                    task.receiver = receiver;
                    return task;
                }
            case 9:
                return new SuspendTask((ShortcutRepository) this.receiver,
                        (LauncherItem) arg, continuation, 9);
            case 10:
                return new SuspendTask((ShortcutRepository) this.receiver,
                        (ShortcutHolder) arg, continuation, 10);
            case 11:
                return new SuspendTask((ShortcutsHolder) this.receiver,
                        (ShortcutGroup) arg, continuation, 11);
            case 12:
                return new SuspendTask((KeyedIdStore) this.receiver, (String) arg,
                        continuation, 12);
            case 13:
                return new SuspendTask((LifecycleHolder) this.receiver,
                        (StateChange) arg, continuation, 13);
            case 14:
                return new SuspendTask((Integer) this.receiver,
                        (ScreenState) arg, continuation, 14);
            case 15:
                return new SuspendTask((ColorSourceHolder) this.receiver,
                        (ColorSelection) arg, continuation, 15);
            case 16:
                return new SuspendTask((PaletteImageLoader) this.receiver,
                        (PickedImage) arg, continuation, 16);
            case 17:
                return new SuspendTask((ThemeFileFormat) this.receiver,
                        (Uri) arg, continuation, 17);
            case 18:
                {
                    SuspendTask task = new SuspendTask((ThemesActivity) arg,
                            continuation, 18);
                    task.receiver = receiver;
                    return task;
                }
            case 19:
                return new SuspendTask((ThemeSettingsManager) this.receiver,
                        (Set) arg, continuation, 19);
            case 20:
                return new SuspendTask((IconHolder) this.receiver,
                        (Drawable) arg, continuation, 20);
            case 21:
                return new SuspendTask((SurveyState) this.receiver,
                        (SurveyItem) arg, continuation, 21);
            case 22:
                return new SuspendTask((FontStorage) this.receiver,
                        (String) arg, continuation, 22);
            case 23:
                return new SuspendTask((FontStorage) this.receiver,
                        (Uri) arg, continuation, 23);
            case 24:
                {
                    SuspendTask task = new SuspendTask((ValueExplainerFlow) arg,
                            continuation, 24);
                    task.receiver = receiver;
                    return task;
                }
            case 25:
                {
                    SuspendTask task = new SuspendTask((ValuePropScreenerFlow) arg,
                            continuation, 25);
                    task.receiver = receiver;
                    return task;
                }
            case 26:
                return new SuspendTask((WallpaperCropView) this.receiver,
                        (Bitmap) arg, continuation, 26);
            case 27:
                {
                    SuspendTask task = new SuspendTask((WallpaperRequestHolder) arg,
                            continuation, 27);
                    task.receiver = receiver;
                    return task;
                }
            case 28:
                return new SuspendTask((ItemQueryHost) this.receiver,
                        (ItemQuery) arg, continuation, 28);
            default:
                return new SuspendTask((ItemQueryRunner) this.receiver,
                        (ItemQuery) arg, continuation, 29);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so checked throwables pass without being
        // declared or wrapped. The RuntimeException return type lets callers write `throw
        // rethrow(...)`, which ends the branch for the compiler even though this method never
        // returns.
        throw (T) thrown;
    }
}
