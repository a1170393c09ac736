/*
 * Constructor accepts text and a color int but stores neither; instances hold no state.
 */
package app.model.stats;

public class Token {
    public Token(String text, int color) {

    }
}
