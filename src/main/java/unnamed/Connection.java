/*
 * A closeable connection that reports whether it is open and prepares SQL statements.
 */
package unnamed;

public interface Connection extends AutoCloseable {
    boolean isOpen();

    SqlStatement prepare(String sql);
}
