package css.core.util;

/**
 * Common error codes of the CSS plug-ins. The validators implement it; none of its
 * codes are read yet, so it is empty.
 */
public interface CssErrorCodes {
}
