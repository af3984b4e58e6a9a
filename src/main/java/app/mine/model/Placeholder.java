/*
 * Declares an empty class with no fields or methods.
 */
package app.mine.model;

public class Placeholder {

}
