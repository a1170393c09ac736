/*
 * Reads and writes typed values in one private SharedPreferences file, which is opened lazily
 * through App.instance on first use. In get the type of the default value picks the getter, and in
 * put the type of the value picks the putter. Any other type throws IllegalArgumentException.
 */
package app.preference

import android.content.Context
import com.daltedex.common.App

object PreferenceUtils {
	private val preferences by lazy {
		App.instance.getSharedPreferences(
			"zyx_preferences",
			Context.MODE_PRIVATE
		)
	}

	/**
	 * preference取数据
	 *
	 * @param key          键
	 * @param defaultValue 默认值
	 * @param <T>          数据类型：[Integer]、[Float]、[Long]、[Boolean]、[String]
	 * @return the [T] type value
	 */
	@Suppress("UNCHECKED_CAST")
	operator fun <T> get(key: String, defaultValue: T): T {
		// For example, get("count", 0) reads an Int. If the key holds a different type, the
		// platform getter throws ClassCastException.
		val res: Any? = when (defaultValue) {
			is Int -> preferences.getInt(key, (defaultValue as Int).toInt())
			is Long -> preferences.getLong(key, (defaultValue as Long).toLong())
			is Float -> preferences.getFloat(key, (defaultValue as Float).toFloat())
			is String -> preferences.getString(key, defaultValue as String)
			is Boolean -> preferences.getBoolean(key, (defaultValue as Boolean))
			else -> throw IllegalArgumentException("This type can't be saved into Preferences")
		}
		return res as T
	}

	/**
	 * 存储数据
	 *
	 * @param pair 含键和值的一对数据
	 */
	fun put(pair: Pair<String, Any>) {
		val editor = preferences.edit()
		val key = pair.first
		val value = pair.second
		when (value) {
			is Int -> editor.putInt(key, pair.second as Int)
			is Long -> editor.putLong(key, pair.second as Long)
			is Float -> editor.putFloat(key, pair.second as Float)
			is String -> editor.putString(key, pair.second as String)
			is Boolean -> editor.putBoolean(key, pair.second as Boolean)
			else -> throw IllegalArgumentException("This type can't be saved into Preferences")
		}
		// apply returns at once and writes to disk in the background.
		editor.apply()
	}
}
