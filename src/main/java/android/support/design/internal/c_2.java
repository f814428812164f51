/*
 * Turns the presenter's menu into a flat list of entries and binds each entry to a row view. f()
 * rebuilds the list b in the constructor and from b(), and b(int) maps each entry's class to one
 * of four view types, which a(ViewGroup, int) uses to pick a holder class. The field c holds the
 * one checked item: a(MenuItemImpl) moves the check, and c() and a(Bundle) save and restore it
 * together with each action view's state. The flag e blocks f() while a rebuild or a restore is
 * under way, and a(boolean) lets callers set it.
 */
package android.support.design.internal;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.da;
import android.support.v7.widget.dy;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

class c_2 extends da {

    /**
     * Flat entry list whose index is the adapter position; after each rebuild it always starts
     * with a single d_2.
     */
    private final ArrayList<e_2> b = new ArrayList<>();
    /**
     * Item currently checked, or null; a(MenuItemImpl) keeps it the only checked checkable item
     * this adapter has seen.
     */
    private MenuItemImpl c;
    /**
     * While true, f() returns at once without touching b; f() sets it for its own run, and
     * a(Bundle) sets it during its search.
     */
    private boolean e;
    /**
     * Transparent drawable made once on first need and shared by every placeholder icon set in
     * a(int, int).
     */
    private ColorDrawable d;
    final NavigationMenuPresenter a;

    c_2(NavigationMenuPresenter presenter) {
        super();
        this.a = presenter;
        // Builds the list at once so that the count and positions are valid before any binding.
        this.f();
    }

    @Override
    public int a() {
        return this.b.size();
    }

    @Override
    public long a(int position) {
        // Ids are just positions, so an id stays with a slot rather than with a menu item when f()
        // rebuilds the list.
        return (long) position;
    }

    /**
     * Types match those returned by b(int); a type outside 0 to 3 leaves the holder null.
     */
    public k_2 a(ViewGroup parent, int viewType) {
        k_2 holder = null;
        switch (viewType) {
            case 0:
                // Only item rows get the presenter's listener o; h_2 sets it as the row's click
                // listener.
                holder = new h_2(this.a.g, parent, this.a.o);
                break;
            case 1:
                holder = new j_2(this.a.g, parent);
                break;
            case 2:
                holder = new i_2(this.a.g, parent);
                break;
            case 3:
                // The type 3 row reuses the presenter's existing view b instead of inflating a
                // layout.
                holder = new b_2(this.a.b);
        }

        return holder;
    }

    public void a(Bundle state) {
        // c() writes this key only when an item is checked, so 0 here means nothing was saved and
        // the check is left as it is.
        int checkedId = state.getInt("android:menu:checked", 0);
        if (checkedId != 0) {
            this.e = true;

            // Stops at the first entry whose item id matches, then clears e and rebuilds so the
            // list reflects the new check.
            for (Iterator<e_2> iterator = this.b.iterator(); iterator.hasNext(); ) {
                e_2 item = iterator.next();
                if (item instanceof g_2) {
                    MenuItemImpl menuItem = ((g_2) item).a();
                    if (menuItem != null && menuItem.getItemId() == checkedId) {
                        this.a(menuItem);
                        break;
                    }
                }
            }

            this.e = false;
            this.f();
        }

        // Each action view gets back the state that c() stored under its item's id.
        SparseArray actionViewStates = state.getSparseParcelableArray("android:menu:action_views");
        Iterator<e_2> iterator = this.b.iterator();

        while (iterator.hasNext()) {
            e_2 item = iterator.next();
            if (item instanceof g_2) {
                MenuItemImpl menuItem = ((g_2) item).a();
                View actionView = null;
                if (menuItem != null) {
                    actionView = menuItem.getActionView();
                }

                if (actionView != null) {
                    actionView.restoreHierarchyState((SparseArray) actionViewStates.get(menuItem.getItemId()));
                }
            }
        }

    }

    public void b() {
        this.f();
        this.e();
    }

    public Bundle c() {
        // Writes the checked id and a map from item id to saved action view state, which a(Bundle)
        // reads back with the same keys.
        Bundle state = new Bundle();
        if (this.c != null) {
            state.putInt("android:menu:checked", this.c.getItemId());
        }

        SparseArray actionViewStates = new SparseArray<>();
        Iterator<e_2> iterator = this.b.iterator();

        while (iterator.hasNext()) {
            e_2 item = iterator.next();
            if (item instanceof g_2) {
                MenuItemImpl menuItem = ((g_2) item).a();
                View actionView = null;
                if (menuItem != null) {
                    actionView = menuItem.getActionView();
                }

                if (actionView != null) {
                    // The state goes into a ParcelableSparseArray so that the Bundle can parcel
                    // it.
                    ParcelableSparseArray viewState = new ParcelableSparseArray();
                    actionView.saveHierarchyState(viewState);
                    actionViewStates.put(menuItem.getItemId(), viewState);
                }
            }
        }

        state.putSparseParcelableArray("android:menu:action_views", actionViewStates);
        return state;
    }

    public void a(k_2 holder) {
        // Only h_2 holders wrap a NavigationMenuItemView, so other holders need nothing here.
        if (holder instanceof h_2) {
            ((NavigationMenuItemView) holder.a_3).a();
        }

    }

    public void a(k_2 holder, int position) {
        // Type 0 applies the presenter's styling before the item: tint k always, text appearance h
        // only when i is true, and text color j only when it is set.
        switch (this.b(position)) {
            case 0:
                NavigationMenuItemView itemView = (NavigationMenuItemView) holder.a_3;
                itemView.setIconTintList(this.a.k);
                if (this.a.i) {
                    itemView.a(itemView.getContext(), this.a.h);
                }

                if (this.a.j != null) {
                    itemView.setTextColor(this.a.j);
                }

                // newDrawable() gives each row its own instance from l's constant state, so a
                // state change on one row's background does not show on another; a null l clears
                // the background.
                itemView.setBackgroundDrawable(this.a.l != null ? this.a.l.getConstantState().newDrawable() : null);
                g_2 entry = (g_2) this.b.get(position);
                itemView.a(entry.a(), 0);
                break;
            case 1:
                TextView subheader = (TextView) holder.a_3;
                g_2 subheaderEntry = (g_2) this.b.get(position);
                subheader.setText(subheaderEntry.a().getTitle());
                break;
            case 2:
                // Separator padding comes from the entry: f() uses top n and bottom 0 before a
                // submenu, and top n and bottom n between groups.
                f_2 separator = (f_2) this.b.get(position);
                holder.a_3.setPadding(0, separator.a(), 0, separator.b());
                break;
            // The type 3 row needs no binding.
            case 3:
        }

    }

    public void a(MenuItemImpl item) {
        // Does nothing if the item is already the checked one or is not checkable; otherwise it
        // unchecks the previous item first, so at most one stays checked.
        if (this.c != item && item.isCheckable()) {
            if (this.c != null) {
                this.c.setChecked(false);
            }

            this.c = item;
            item.setChecked(true);
        }

    }

    /**
     * Both bridges cast to k_2, which holds because a(ViewGroup, int) only ever creates k_2
     * subclasses.
     */
    @Override
    public void a(dy holder) {
        this.a((k_2) holder);
    }

    @Override
    public void a(dy holder, int position) {
        this.a((k_2) holder, position);
    }

    @Override
    public int b(int position) {
        // Entry class picks the type, and a g_2 entry whose item has a submenu becomes a subheader
        // (1) rather than a plain item (0); any other class throws.
        e_2 item = this.b.get(position);
        if (item instanceof f_2) {
            return 2;
        } else if (item instanceof d_2) {
            return 3;
        } else if (item instanceof g_2) {
            g_2 entry = (g_2) item;
            return entry.a().hasSubMenu() ? 1 : 0;
        } else {
            throw new RuntimeException("Unknown item type.");
        }
    }

    @Override
    public dy b(ViewGroup parent, int viewType) {
        return this.a(parent, viewType);
    }

    /**
     * Walks the top-level items in order. An item with a visible submenu adds a separator (unless
     * first), a header entry and its visible children, and items in a run with the same group id
     * form a group that is preceded by a separator (unless first). Example: A(group 1, no icon),
     * B(group 1, icon), C(group 2) gives [d, A, B] with a(1, 2) giving A a placeholder, then
     * groupStart 4, a separator at 3 and C at 4.
     */
    private void f() {
        if (!this.e) {
            this.e = true;
            this.b.clear();
            this.b.add(new d_2());
            boolean groupHasIcon = false;
            int groupStart = 0;
            int currentGroupId = -1;
            // The count is read once, before the loop adds any entries.
            int size = this.a.d.i().size();

            for (int index = 0; index < size; ++index) {
                MenuItemImpl menuItem = (MenuItemImpl) this.a.d.i().get(index);
                if (menuItem.isChecked()) {
                    this.a(menuItem);
                }

                if (menuItem.isCheckable()) {
                    menuItem.a(false);
                }

                if (menuItem.hasSubMenu()) {
                    SubMenu subMenu = menuItem.getSubMenu();
                    if (subMenu.hasVisibleItems()) {
                        if (index != 0) {
                            this.b.add(new f_2(this.a.n, 0));
                        }

                        this.b.add(new g_2(menuItem));
                        boolean subMenuHasIcon = false;
                        // Start of this submenu's child entries, just after its header, so the
                        // icon pass below never touches the header.
                        int subMenuStart = this.b.size();

                        int subMenuSize = subMenu.size();
                        for (int subIndex = 0; subIndex < subMenuSize; ++subIndex) {
                            MenuItemImpl subItem = (MenuItemImpl) subMenu.getItem(subIndex);
                            if (subItem.isVisible()) {
                                // Only visible children are checked for an icon or added, so a
                                // hidden child never turns on placeholders.
                                if (!subMenuHasIcon && subItem.getIcon() != null) {
                                    subMenuHasIcon = true;
                                }

                                if (subItem.isCheckable()) {
                                    subItem.a(false);
                                }

                                if (subItem.isChecked()) {
                                    this.a(subItem);
                                }

                                this.b.add(new g_2(subItem));
                            }
                        }

                        if (subMenuHasIcon) {
                            // If any visible child has an icon, every child without one in
                            // [subMenuStart, end) gets the shared transparent icon so the titles
                            // line up.
                            this.a(subMenuStart, this.b.size());
                        }
                    }
                } else {
                    int groupId = menuItem.getGroupId();
                    if (groupId != currentGroupId) {
                        // A new group id starts a group; groupStart points at its first item
                        // entry, which is one past the separator added when this is not the first
                        // item.
                        groupStart = this.b.size();
                        groupHasIcon = menuItem.getIcon() != null;
                        if (index != 0) {
                            ++groupStart;
                            this.b.add(new f_2(this.a.n, this.a.n));
                        }
                    } else if (!groupHasIcon && menuItem.getIcon() != null) {
                        groupHasIcon = true;
                        this.a(groupStart, this.b.size());
                    }

                    // Once the group has an icon, each later member without one gets a transparent
                    // icon straight away.
                    if (groupHasIcon && menuItem.getIcon() == null) {
                        menuItem.setIcon(android.R.color.transparent);
                    }

                    this.b.add(new g_2(menuItem));
                    currentGroupId = groupId;
                }
            }

            // Reopens rebuilding for the next call.
            this.e = false;
        }
    }

    /**
     * Every entry in [start, end) must be a g_2, since each is cast; only items whose icon is null
     * are changed.
     */
    private void a(int start, int end) {
        for (int index = start; index < end; ++index) {
            MenuItem item = ((g_2) this.b.get(index)).a();
            if (item.getIcon() == null) {
                if (this.d == null) {
                    this.d = new ColorDrawable(android.R.color.transparent);
                }

                item.setIcon(this.d);
            }
        }

    }

    /**
     * While true, f(), and with it the rebuild inside b(), does nothing.
     */
    public void a(boolean suspended) {
        this.e = suspended;
    }
}
