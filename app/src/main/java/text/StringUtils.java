/*
 * Appends value and closing to sb in place and returns its full text.
 */
package text;

public final class StringUtils {
    public static String appendAndClose(StringBuilder sb, String value, String closing) {
        return sb.append(value).append(closing).toString();
    }
}
