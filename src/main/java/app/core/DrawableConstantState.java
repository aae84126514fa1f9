/*
 * Holds the state shared by AnimatedDrawable instances made from it: two child slots, a density
 * and two configuration masks. The constructor either copies a source state, cloning each child
 * drawable through its own constant state and reattaching it to the given callback, or fills both
 * slots fresh. newDrawable passes this state, with or without Resources, to a new
 * AnimatedDrawable, while canApplyTheme and getChangingConfigurations combine results from the
 * children.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

// Shared state of a drawable holding two child drawables
public final class DrawableConstantState extends Drawable.ConstantState
{
    public static final StateFactory Companion
            = new StateFactory();

    public final ChildState[] children;
    public int changingConfigs;
    public int childConfigs;
    public final int density;

    @Override
    public boolean canApplyTheme()
    {
        if (super.canApplyTheme()) return true;
        // Returns true as soon as either slot holds a drawable that can take a theme; empty slots
        // and null drawables are skipped.
        for (int i = 0; i < 2; i++)
        {
            ChildState c = children[i];
            if (c == null) continue;
            Drawable d = (Drawable) c.drawable;
            if (d != null && d.canApplyTheme()) return true;
        }
        return false;
    }

    public DrawableConstantState(DrawableConstantState src,
                         AnimatedDrawable callback,
                         Resources res)
    {
        // Density of the resources if known, else the source's, else 160
        int density = (src != null) ? src.density : 0;
        AnimatedDrawable.guard.getClass();
        if (res != null)
        {
            DisplayMetrics dm = res.getDisplayMetrics();
            if (dm != null) density = dm.densityDpi;
        }
        // A zero result, from having no source and no display metrics, falls back to 160 dpi.
        this.density = (density != 0) ? density : 160;
        this.children = new ChildState[2];

        if (src != null)
        {
            ChildState[] srcChildren = src.children;
            changingConfigs = src.changingConfigs;
            childConfigs = src.childConfigs;

            for (int i = 0; i < 2; i++)
            {
                ChildState srcChild = srcChildren[i];
                ChildState dst = new ChildState(5, false);
                dst.density = 160;

                Drawable srcD = (Drawable) srcChild.drawable;
                Drawable newD = null;
                if (srcD != null)
                {
                    // Cloning through the child's constant state gives the copy its own drawable;
                    // when Resources are given, the clone is created for them.
                    Drawable.ConstantState cs = srcD.getConstantState();
                    if (cs != null)
                    {
                        newD = (res != null) ? cs.newDrawable(res) : cs.newDrawable();
                    }
                    else
                    {
                        // Without a constant state the source drawable object itself is reused, so
                        // both states then refer to the same drawable.
                        newD = srcD;
                    }
                    // Callback, bounds and level are carried over so the copy draws in the same
                    // place and at the same level as the source.
                    newD.setCallback(callback);
                    newD.setBounds(srcD.getBounds());
                    newD.setLevel(srcD.getLevel());
                }
                dst.drawable = newD;

                // The resources' densityDpi, when available, replaces the source child's density;
                // 160 is used only when both give zero.
                int childDensity = srcChild.density;
                AnimatedDrawable.guard.getClass();
                if (res != null)
                {
                    DisplayMetrics dm = res.getDisplayMetrics();
                    if (dm != null) childDensity = dm.densityDpi;
                }
                if (childDensity == 0) childDensity = 160;
                dst.density = childDensity;
                children[i] = dst;
            }
        }
        else
        {
            for (int i = 0; i < 2; i++)
            {
                // Without a source, each slot gets a ChildState built from this state's resolved
                // density.
                children[i] = new ChildState(this.density, 5);
            }
        }
    }

    @Override
    public Drawable newDrawable()
    {
        return new AnimatedDrawable(this, (Resources) null);
    }

    @Override
    public int getChangingConfigurations()
    {
        // Combines this state's own mask with the children's mask, e.g. 0x1 | 0x4 gives 0x5.
        return childConfigs | changingConfigs;
    }

    @Override
    public Drawable newDrawable(Resources res)
    {
        return new AnimatedDrawable(this, res);
    }


}
