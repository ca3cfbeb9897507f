/*
 * An Android Application subclass that adds no fields or methods.
 */
package velronia;

import android.app.Application;

public class ShieldApplication
extends Application {
}
