// Stand-in for Play services' IObjectWrapper under its shrunk name (c.q.b.e.f.a), named only by the outlined
// helper TextBuilders.readBinderInterface: a_2.X0(binder) is Stub.asInterface, handed on to the served
// com.google.android.gms.dynamic.IObjectWrapper.
package c.q.b.e.f;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface a extends IInterface {
    final class a_2 {
        private a_2() {}

        public static a X0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
            return wrapper::asBinder;
        }
    }
}
