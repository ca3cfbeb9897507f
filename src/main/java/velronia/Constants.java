/*
 * Has no members, and its private constructor stops anyone from creating an instance.
 */
package velronia;

public final class Constants {
    private Constants() {
    }
}
