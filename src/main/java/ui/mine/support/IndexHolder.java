/*
 * A class with one constructor that takes an int position and has an empty body.
 */
package ui.mine.support;

public class IndexHolder {

    public IndexHolder(int pos) {

    }
}
