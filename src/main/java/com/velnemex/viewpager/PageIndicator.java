/*
 * Contract for a view that shows a ViewPager's position: it listens for page changes, binds to a
 * pager, and applies style property updates.
 */
package com.velnemex.viewpager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
	
    public void setViewPager(ViewPager view);

    public void setViewPager(ViewPager view, int initialPosition);

    public void setCurrentItem(int item);

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void notifyDataSetChanged();
    
    public void propertyChanged(String key, Object newValue);
    
}
