/*
 * Wraps a cause with a format string and arguments, all handed to BaseException.
 */
package app.util;

import core.BaseException;

public final class FormattedException extends BaseException {
    public FormattedException(Exception cause, String format, Object[] args) {
        super(cause, format, args);
    }
}
