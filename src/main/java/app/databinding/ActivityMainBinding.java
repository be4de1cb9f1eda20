/*
 * Declares the data-binding shape of the main activity's layout: a drawer layout, the binding of
 * the included main content and a navigation view, all set once in the constructor, plus an
 * activity variable whose setter is left abstract for a concrete subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import it.obvetro.mylife.activities.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
        @NonNull
        public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
        public final app.databinding.MainContentBaseBinding drawerContent;
    @NonNull
        public final android.support.design.widget.NavigationView navigationView;
        /**
         * Not set by the constructor, so it stays null until something assigns it.
         */
        public MainActivity mActivity;

    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.DrawerLayout drawerLayout
        , app.databinding.MainContentBaseBinding drawerContent
        , android.support.design.widget.NavigationView navigationView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.drawerContent = drawerContent;
        this.navigationView = navigationView;
    }
    public abstract void setActivity(@Nullable MainActivity activity);
}
