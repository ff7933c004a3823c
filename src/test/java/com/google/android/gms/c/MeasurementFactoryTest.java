/*
 * Checks through reflection how dw is built and what its methods return. dw keeps the application
 * context of whatever it is given, and a() yields a fresh ds tied to the factory. Each other
 * one-argument method except n builds a new object bound to the ds passed in, and n returns the
 * object g.d() gives, whichever ds it gets. A null context or a null application context must make
 * construction throw.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementFactoryTest {

    @Test
    public void factoryKeepsApplicationContextAndBuildsNewComponentsOnTheirDs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Wrapping the application lets the next check prove that the stored context is the
        // application itself, not the wrapper passed in.
        dw factory = new dw(new ContextWrapper(app));
        assertSame(app, factory.a);
        ds s = factory.a();
        assertSame(factory, s.a);
        assertNotSame(s, factory.a());
        int built = 0;
        for (Method m : dw.class.getDeclaredMethods()) {
            if (m.getParameterCount() == 1 && !m.getName().equals("n")) {
                Object one = m.invoke(factory, s);
                Field bound = one.getClass().getDeclaredField("a");
                bound.setAccessible(true);
                assertSame(m.getName(), s, bound.get(one));
                assertNotSame(m.getName(), one, m.invoke(factory, s));
                built++;
            }
        }
        // Pins the count of one-argument methods, so adding or removing one fails the test.
        assertEquals(21, built);
        assertSame(com.google.android.gms.common.util.g.d(), factory.n(s));
        assertSame(factory.n(s), factory.n(factory.a()));
    }

    @Test
    public void factoryRefusesNullContextAndMissingApplicationContext() {
        assertThrows(NullPointerException.class, () -> new dw(null));
        assertThrows(NullPointerException.class, () -> new dw(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        }));
    }
}
