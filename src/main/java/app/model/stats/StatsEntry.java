/*
 * Declares an empty public class with no fields or methods.
 */
package app.model.stats;

public class StatsEntry {

}
