/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package velronia;

public interface ShieldCallback {
}
