package d.g.a.b.c;

/**
 * Stand-in for AndroidPicker's LinkageProvider (AndroidPicker is served by no package registry):
 * the data behind the linked province, city and county columns; d.g.a.b.e.a_2 is the one kind.
 */
public interface e_2 {
}
