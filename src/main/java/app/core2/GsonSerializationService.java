/*
 * Serialization service registered with ARouter under /parseJson/json that turns objects into JSON
 * and back with Gson. init must run first to create the Gson instance; until then each conversion
 * method throws UninitializedPropertyAccessException.
 */
package app.core2;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/parseJson/json")
public final class GsonSerializationService implements SerializationService {
    public Gson gson;

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T json2Object(String str, Class<T> cls) {
        Gson current = this.gson;
        if (current != null) {
            // Primitives.wrap turns a primitive class into its wrapper, e.g. int.class into
            // Integer.class, so the cast works for primitive targets too; a null result stays
            // null.
            return (T) com.google.gson.internal.Primitives.wrap(cls).cast(current.fromJson(str, cls));
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
    }

    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
        this.gson = new Gson();
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public String object2Json(Object obj) {
        Gson current = this.gson;
        if (current != null) {
            String json = current.toJson(obj);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(instance)");
            return json;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T parseObject(String str, Type type) {
        Gson current = this.gson;
        if (current != null) {
            // A full Type keeps generic arguments; with no cast here, a type mismatch shows only
            // where the caller uses the result.
            return (T) current.fromJson(str, type);
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
    }
}
