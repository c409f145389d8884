package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class TopicListContent implements cy2 {
    public final int switchId;
    public final CommunityDirectoryState recycler;
    public final CommunityViewModel name;

    public TopicListContent(CommunityDirectoryState communityDirectoryState, CommunityViewModel communityViewModel, int i) {
        switchId = i;
        recycler = communityDirectoryState;
        name = communityViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                LazyItemScope queryState1 = (LazyItemScope) obj;
                Composer rd = (Composer) obj2;
                int stage = ((Integer) obj3).intValue();
                queryState1.getClass();
                if (rd.W(stage & 1, (stage & 0x11) != 16)) {
                    ContentState mw = this.recycler.comments;
                    boolean loading = mw.loading;
                    String message = mw.message;
                    String hint = Strings.Q(this.recycler.query) ? "输入想找的话题" : "没有找到相关话题";
                    boolean invalidate = rd.i(this.name);
                    Object g0 = rd.T();
                    if (invalidate || g0 == SharedCacheHolder.sharedCache) {
                        g0 = new DeferredAction3(this.name, 11);
                        rd.o0(g0);
                    }
                    CommunityComposablesKt.LoadingState(0, (lx2) g0, rd, null, message, hint, loading);
                } else {
                    rd.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope dl = (LazyItemScope) obj;
                Composer moaOutput = (Composer) obj2;
                int ei = ((Integer) obj3).intValue();
                dl.getClass();
                if (moaOutput.W(ei & 1, (ei & 0x11) != 16)) {
                    CommunityContentItem content = (CommunityContentItem) this.recycler.comments.value;
                    List rowScope;
                    if (content != null) {
                        rowScope = content.getItems();
                    } else {
                        rowScope = null;
                    }
                    if (rowScope == null) {
                        rowScope = EmptyList.INSTANCE;
                    }
                    if (!rowScope.isEmpty()) {
                        moaOutput.f0(-406494200);
                        moaOutput.f0(-406493718);
                        ArrayList collection = new ArrayList<>(ListUtils.h(rowScope));
                        for (Topic next : (List<Topic>) rowScope) {
                            String name2 = dn1.A("# ", next.getName());
                            boolean invalidate = moaOutput.i(this.name) | moaOutput.i(next);
                            Object g0 = moaOutput.T();
                            if (invalidate || g0 == SharedCacheHolder.sharedCache) {
                                g0 = new PermissionRowAction(9, this.name, next);
                                moaOutput.o0(g0);
                            }

                            collection.add(new PermissionItem(name2, ItemKind.CHAT, (lx2) g0, null, null, false, 120));
                        }
                        moaOutput.q(false);
                        PermissionListView.SampleListSection(collection, pac.m(Modifier.Companion, 16.0f, 8.0f), null, moaOutput, 48, 4);
                    } else {
                        moaOutput.f0(274093675);
                    }
                    moaOutput.q(false);
                } else {
                    moaOutput.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
