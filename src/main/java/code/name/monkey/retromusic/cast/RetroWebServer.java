/*
 * Final class with no fields, methods or constructors of its own, so it holds no state.
 */
package code.name.monkey.retromusic.cast;

public final class RetroWebServer {
}
