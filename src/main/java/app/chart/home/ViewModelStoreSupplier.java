package app.chart.home;

import m.y.c.j;
import m.y.c.k;

import r.q.c0_2;
import r.q.d0_2;

public final class ViewModelStoreSupplier extends k implements m.y.b.a {
    public final m.y.b.a ownerProducer;

    public ViewModelStoreSupplier(m.y.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer is called again on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        c0_2 store = ((d0_2) this.ownerProducer.invoke()).getViewModelStore();
        j.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
