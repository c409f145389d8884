/*
 * A ViewGroup that holds one ItemView from construction but measures to zero size, performs no
 * layout and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.obvato.timelandapp.R;

import java.util.ArrayList;

public final class PreviewContainerView extends ViewGroup {
    public final ArrayList childViews;
    public final int visibleItemCount;
    public int currentIndex;
    public final ArrayList pooledViews;
    public final MultiTypeHolder cachePool;

    public PreviewContainerView(Context context) {
        super(context);
        // The view added below is put in both childViews and pooledViews, so currentIndex starts
        // at 1 rather than 0.
        this.visibleItemCount = 5;
        this.childViews = new ArrayList();
        this.pooledViews = new ArrayList();
        this.cachePool = new MultiTypeHolder(26);
        setClipChildren(false);
        ItemView defaultView = new ItemView(context);
        addView(defaultView);
        childViews.add(defaultView);
        pooledViews.add(defaultView);
        currentIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 不执行布局
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内部不测量，尺寸固定为 0
        setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
        // 屏蔽布局请求
    }
}
