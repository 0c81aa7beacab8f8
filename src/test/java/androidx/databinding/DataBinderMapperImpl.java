package androidx.databinding;

// TEST-ONLY, until the lead's data-binding mapper glue (androidx.databinding.DataBinderMapperImpl in
// src/main) compiles: finds each layout's generated BindingImpl from its "layout/<name>_0" root tag.
// Delete this file once the main one exists.
import android.view.View;
public class DataBinderMapperImpl extends DataBinderMapper {
  DataBinderMapperImpl() {}
  @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String)) return null;
    String t = (String) tag;
    String name = t.substring(t.indexOf('/') + 1, t.lastIndexOf('_'));
    StringBuilder sb = new StringBuilder();
    for (String p : name.split("_")) sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
    try {
      Class<?> k = Class.forName("com.tortetro.urho.databinding." + sb + "BindingImpl");
      java.lang.reflect.Constructor<?> ctor = k.getDeclaredConstructor(DataBindingComponent.class, View.class);
      ctor.setAccessible(true);
      return (ViewDataBinding) ctor.newInstance(c, view);
    } catch (Exception e) { throw new RuntimeException(e); }
  }
  @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
  @Override public int getLayoutId(String tag) { return 0; }
  @Override public String convertBrIdToString(int id) { return null; }
}
