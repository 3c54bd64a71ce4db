/*
 * Holds an empty main method, so running it does nothing.
 */
package migration;

public class LoaderTest {

	public static void main(String[] args) {
	}

}
