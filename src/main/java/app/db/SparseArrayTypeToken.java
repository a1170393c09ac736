/*
 * Captures SparseArray<String> as a Gson type so stored JSON parses back with String values.
 */
package app.db;

import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;

public final class SparseArrayTypeToken extends TypeToken<SparseArray<String>> {

}
