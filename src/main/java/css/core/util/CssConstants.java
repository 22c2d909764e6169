package css.core.util;

/**
 * Common constants of the CSS plug-ins. The validators implement it; none of its
 * constants are read yet, so it is empty.
 */
public interface CssConstants {
}
