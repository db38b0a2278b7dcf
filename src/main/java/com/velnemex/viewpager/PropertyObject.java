/*
 * Holds style properties as a Kroll proxy. Each changed value is normalized into a Boolean, a
 * color int or a pixel Float before it is stored, and each change is forwarded to an attached
 * PageIndicator on the UI thread. setPageIndicator passes the indicator down to nested font and
 * padding objects, and typed getters read stored values back by casting.
 */
package com.velnemex.viewpager;

import android.app.Activity;
import android.content.Context;

import org.appcelerator.kroll.KrollProxy;

@SuppressWarnings("serial")
public class PropertyObject extends KrollProxy {
    
    public Context context;
    private PageIndicator indicator;

    public PropertyObject(final Context context) {
        super("");
        this.context = context;
        handleCreationDict(new Dict());
    }
    
    @Override
    public void onPropertyChanged(final String key, final Object value) {
        super.onPropertyChanged(key, value);
        
        // The checks run in this order, so "true" is stored as a Boolean, "red" or "#fff" as a
        // color int, and 5 or "5dp" as a pixel Float.
        if (value instanceof PropertyObject) {
            setProperty(key, value);
        } else if (ModuleUtils.isBoolean(value)) {
            setProperty(key, ModuleUtils.parseBoolean(value, false));
        } else if (ModuleUtils.isColor(value)) {
            setProperty(key, ModuleUtils.parseColor(value));
        } else if (ModuleUtils.isDimension(value)) {
            setProperty(key, ModuleUtils.parseSize(context, value));
        } else {
            setProperty(key, value);
        }
        
        // The indicator receives the original value, not the converted one, and context must be an
        // Activity for this cast.
        if (indicator != null) {
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    indicator.propertyChanged(key, value);
                }
                
            });
        }
    }

    public void setColorProperty(final String property, final Object value) {
        setProperty(property, ModuleUtils.parseColor(value));
    }
    
    public void setDipProperty(final String property, final Object value) {
        setProperty(property, ModuleUtils.parseDp(context, value));
    }
 
    public void setSpProperty(final String property, final Object value) {
        setProperty(property, ModuleUtils.parseSp(context, value));
    }
    
    public void setIntegerProperty(final String property, final Object value) {
        setProperty(property, ModuleUtils.parseNumber(value));
    }
    
    /**
     * Stores value only when it equals one of the allowed strings; "right" against {"left",
     * "center"} leaves the property unchanged.
     */
    public void setRangeProperty(final String property, final Object value, final String[] arguments) {
        for (int i = 0; i<arguments.length; i++) {
            if (value.equals(arguments[i])) {
                setProperty(property, value);                                    
            }
        }
    }
    
    /**
     * Getters cast without conversion, so a value stored under another type throws
     * ClassCastException; getColor and getInteger also throw NullPointerException when the
     * property is missing.
     */
    public int getColor(final String property) {
        return (Integer) getProperty(property);
    }

    public int getInteger(final String property) {
        return (Integer) getProperty(property);
    }

    public Float getFloat(final String property) {
        return (Float) getProperty(property);
    }

    public String getString(final String property) {
        return (String) getProperty(property);
    }

    public Boolean getBoolean(final String property) {
        return (Boolean) getProperty(property);
    }
    
    public PropertyObject getPropertyObject(final String property) {
        return (PropertyObject) getProperty(property);
    }

    /**
     * Nested font and padding values must already be PropertyObjects, so their own changes also
     * reach the indicator.
     */
    public void setPageIndicator(PageIndicator pageIndicator) {
        indicator = pageIndicator;
        
        if (hasProperty("font")) {
            getPropertyObject("font").setPageIndicator(indicator);
        }
        
        if (hasProperty("padding")) {
            getPropertyObject("padding").setPageIndicator(indicator);
        }
        
    }
    
}
