package app.knowledge.adapter;

import com.daltedex.common.vo.CourseChildNode;
import com.daltedex.common.vo.CourseRootNode;

import app.knowledge.adapter.node.CourseChildProvider;
import app.knowledge.adapter.node.CourseRootProvider;
import app.knowledge.adapter.node.CourseRootSimpleProvider;

import e.a.a.a.a.e_2;

import java.util.List;

/**
 * Tree list of course nodes with three row kinds, one provider for each.
 */
public class CourseTreeAdapter extends e_2 {

    public CourseTreeAdapter() {
        super();
        h(new CourseRootSimpleProvider());
        h(new CourseRootProvider());
        h(new CourseChildProvider());
    }

    @Override
    public int f(List<? extends e.a.a.a.a.o.a.b> list, int i) {
        e.a.a.a.a.o.a.b node = list.get(i);
        // Level-0 roots give 0, deeper roots 1 and children 2, the same values
        // CourseRootSimpleProvider, CourseRootProvider and CourseChildProvider return from b().
        // Any other node gives -1.
        if (node instanceof CourseRootNode) {
            return ((CourseRootNode) node).getLevel() == 0 ? 0 : 1;
        } else if (node instanceof CourseChildNode) {
            return 2;
        }
        return -1;
    }
}
