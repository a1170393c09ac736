package app.core2;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import e.n.b.k;

import java.lang.reflect.Type;

import m.y.c.j;

@Route(path = "/parseJson/json")
public final class GsonSerializationService implements SerializationService {
    public k gson;

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T json2Object(String str, Class<T> cls) {
        k current = this.gson;
        if (current != null) {
            return (T) e.n.a.b.b.b.n0(cls).cast(current.f(str, cls));
        }
        j.l("gson");
        throw null;
    }

    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
        this.gson = new k();
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public String object2Json(Object obj) {
        k current = this.gson;
        if (current != null) {
            String json = current.k(obj);
            j.d(json, "gson.toJson(instance)");
            return json;
        }
        j.l("gson");
        throw null;
    }

    @Override // com.alibaba.android.arouter.facade.service.SerializationService
    public <T> T parseObject(String str, Type type) {
        k current = this.gson;
        if (current != null) {
            return (T) current.f(str, type);
        }
        j.l("gson");
        throw null;
    }
}
