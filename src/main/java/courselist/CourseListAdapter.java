/*
 * Shows a fixed header view above the user's courses in one RecyclerView. Position 0 is always the
 * header, so course i sits at position i + 1, and every index into items is shifted by one.
 * setItems replaces or extends the list and redraws everything. Binding fills a course row and
 * hands its click to the listener, if any, at tap time.
 */
package courselist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.course.CourseItemResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's courses under the summary header (position 0): cover, title, teacher, progress and
 * last study time. A tapped course goes to the listener.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnCourseClickListener {
        void onCourseClick(CourseItemResponse course);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COURSE = 1;

    /**
     * This must be set before the list first asks for the header holder, which wraps this view as
     * it is.
     */
    public View headerView;
    public OnCourseClickListener listener;
    public ThemePalette themePalette;
    public final List<CourseItemResponse> items = new ArrayList<>();

    /**
     * With replace true the old courses are cleared first. Null courses add nothing, so
     * setItems(null, true) empties the list while the header stays.
     */
    public void setItems(List<CourseItemResponse> courses, boolean replace) {
        if (replace) {
            items.clear();
        }
        if (courses != null) {
            items.addAll(courses);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_COURSE;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the courses, for the header, so it is 1 even with no courses.
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return new CourseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder has nothing to bind.
        if (!(holder instanceof CourseHolder)) {
            return;
        }
        CourseHolder h = (CourseHolder) holder;
        // Position 1 reads items[0], and position 3 reads items[2].
        CourseItemResponse course = items.get(position - 1);
        h.title.setText(course.getTitle());
        // A course with no instructor shows an empty name.
        h.instructor.setText(course.getInstructor() != null ? course.getInstructor().getName() : "");
        h.progress.setProgress(course.getProgressPercent());
        h.progressText.setText(h.itemView.getContext().getString(R.string.course_progress_format,
                course.getCompletedLessons(), course.getTotalLessons()));
        h.lastStudy.setText(course.getLastStudyTime());
        // Without a palette the rows keep the layout's own colors.
        if (themePalette != null) {
            h.title.setTextColor(themePalette.getTextPrimaryColor());
            h.instructor.setTextColor(themePalette.getTextSecondaryColor());
            h.progressText.setTextColor(themePalette.getPrimaryColor());
        }
        Glide.with(h.cover).load(course.getThumbnailUrl()).placeholder(R.drawable.photo_hero).into(h.cover);
        // The listener is read at tap time, so it can be set after binding; with none set, taps do
        // nothing.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCourseClick(course);
            }
        });
    }

    static final class CourseHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView instructor;
        final ProgressBar progress;
        final TextView progressText;
        final TextView lastStudy;

        CourseHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
            instructor = view.findViewById(R.id.tv_instructor);
            progress = view.findViewById(R.id.progress_bar);
            progressText = view.findViewById(R.id.tv_progress);
            lastStudy = view.findViewById(R.id.tv_time);
        }
    }
}
