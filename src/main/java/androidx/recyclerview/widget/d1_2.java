package androidx.recyclerview.widget;

/** RecyclerView.Adapter, under the decompiler's name the community lists use for their adapters. */
public abstract class d1_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
