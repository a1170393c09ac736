/*
 * Empty type; the DAO keeps one instance and only checks that it is non-null.
 */
package app.db;

public final class SparseArrayConverter {

}
