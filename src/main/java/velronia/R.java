package velronia;

public final class R {
    private R() {
    }
}
