/*
 * Routes data-binding lookups to a list of mappers: the app's own mapper first, then those it
 * reports through collectDependencies. Each lookup asks the mappers in list order and returns the
 * first non-null binding or nonzero layout id, so the app's mapper wins when two mappers know the
 * same layout.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root mapper, through which DataBindingUtil reaches it.obvetro.mylife.DataBinderMapperImpl
 * and the mappers it depends on; the first mapper that knows a layout answers.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Filled once by the constructor and not changed afterwards.
   */
  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    DataBinderMapper app = new it.obvetro.mylife.DataBinderMapperImpl();
    mappers.add(app);
    mappers.addAll(app.collectDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    // null means no mapper knows this layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    // 0 means no mapper knows the tag, the same value the loop treats as unknown.
    return 0;
  }
}
