/*
 * Three states a Resource carries in its status field; the success factory uses SUCCESS.
 */
package app.resource;

public enum Status {
  SUCCESS, ERROR, LOADING
}
