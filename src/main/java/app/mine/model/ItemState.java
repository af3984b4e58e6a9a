/*
 * Pairs an int code, set by the constructor, with a name assigned later.
 */
package app.mine.model;

public class ItemState {

    public String name;
    public int code;

    public ItemState(int code) {
        this.code = code;
    }

}
