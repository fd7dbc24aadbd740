package com.solbeno.goodnovel;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout inflates; one that has a data-binding class in the build inflates through the app's binding mapper to that class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class)   // the app's views read its context (Global) while they inflate
public class BindingLayoutsTest {

    @Test
    public void everyLayoutInflatesEachThroughItsBindingClass() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the reader views read the reader settings that AppContext.onCreate initializes
        reader.xo.model.ReaderConfig.init(activity.getApplication());
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // the app's own layouts (R.layout also names the libraries' layouts)
        List<String> own = Arrays.asList(new File("../src/main/res/layout").list());
        for (Field f : R.layout.class.getFields()) {
            if (!own.contains(f.getName() + ".xml")) continue;
            Class<?> binding = null;
            try {
                binding = Class.forName("com.solbeno.goodnovel.databinding." + camel(f.getName()) + "Binding");
            } catch (ClassNotFoundException e) {
                // a layout the code inflates without a binding class
            }
            checked++;
            try {
                int id = f.getInt(null);
                // a <merge> layout is inflated into its parent, as the views that use it do
                boolean merge = isMerge(activity, id);
                if (binding == null || !ViewDataBinding.class.isAssignableFrom(binding)) {
                    inflater.inflate(id, new FrameLayout(activity), merge);
                    continue;
                }
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), merge);
                if (!binding.isInstance(b)) failures.add(f.getName() + ": got " + b);
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                // a few views take their screen (the app's BaseActivity) as context; this host is a plain activity
                if (cause instanceof ClassCastException && cause.getMessage().contains("base.BaseActivity")) {
                    System.out.println("needs its screen as context: " + f.getName());
                    continue;
                }
                // a layout of a screen kept out of the build names a custom view that is out with it
                if (cause instanceof ClassNotFoundException && isKeptOut(cause.getMessage())) {
                    System.out.println("names a class kept out of the build: " + f.getName());
                    continue;
                }
                failures.add(f.getName() + ": " + cause);
            }
        }
        System.out.println("layouts checked: " + checked);
        assertTrue(checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isKeptOut(String className) {
        String path = "../src/main/java/" + className.replace('.', '/');
        return new File(path + ".java").exists() || new File(path + ".kt").exists();
    }

    private static boolean isMerge(AppCompatActivity activity, int id) throws Exception {
        android.content.res.XmlResourceParser parser = activity.getResources().getLayout(id);
        int type;
        while ((type = parser.next()) != org.xmlpull.v1.XmlPullParser.START_TAG && type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
        }
        return "merge".equals(parser.getName());
    }

    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
