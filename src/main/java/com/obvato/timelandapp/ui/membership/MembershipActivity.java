/*
 * Shows the membership centre screen. initView inflates the layout and looks up every required
 * view by ID. If one is missing it reports that view's resource name; otherwise it builds the
 * binding, sets up the two lists and click listeners, and applies the current theme colours.
 * initData relies on the binding and repository set by initView. It shows the shimmer skeleton and
 * starts four independent repository requests, each given a callback that holds this activity.
 * bindMembershipData is static and takes the activity explicitly. It fills in level, status,
 * rates, animated totals and the card gradient, and every count animation is tracked so onDestroy
 * can cancel it.
 */
package com.obvato.timelandapp.ui.membership;

import viewbinding.ViewFinder;

import membership.BenefitsAdapter;
import membership.BenefitsCallback;
import membership.CardsAdapter;
import membership.CardsCallback;
import membership.ClickListener;
import animation.CountAnimatorUpdateListener;
import membership.DiscountCallback;
import membership.MembershipCallback;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.membership.MembershipResponse;
import com.obvato.timelandapp.data.repository.MembershipRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import databinding.ActivityMembershipBinding;

/**
 * 会员中心页面
 * 展示会员状态、权益、消费统计和会员卡券
 * Shimmer 骨架屏：数据加载期间，隐藏原始内容，显示闪光占位动画
 */
public class MembershipActivity extends BaseActivity {

    /**
     * Stays null until initView finds every required view; the methods below read it through
     * activity.binding without checks.
     */
    public ActivityMembershipBinding binding;
    public MembershipRepository repository;
    /**
     * Every animation started by animateNumber goes here so onDestroy can cancel it.
     */
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();
    public BenefitsAdapter benefitsAdapter;
    public CardsAdapter cardsAdapter;
    public boolean isInitialLoad = true;

    @Override
    public final void initView() {
        // 绑定布局中的视图，缺少必需视图时报告其资源名
        View view = getLayoutInflater().inflate(R.layout.activity_membership, null, false);
        // Holds the ID of the view being looked up, so the failure report names the first missing
        // one.
        int id;
        // Any missing view breaks out of this labelled block to the error report at the end. Only
        // the full success path returns from inside it.
        bind:
        {
            id = R.id.btn_activate;
            MaterialButton btnActivate = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_activate, view);
            if (btnActivate == null) break bind;
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(R.id.btn_back, view);
            if (btnBack == null) break bind;
            id = R.id.card_member_hero;
            LinearLayout cardMemberHero = (LinearLayout) ViewFinder.findChildViewById(R.id.card_member_hero, view);
            if (cardMemberHero == null) break bind;
            id = R.id.card_stats;
            LinearLayout cardStats = (LinearLayout) ViewFinder.findChildViewById(R.id.card_stats, view);
            if (cardStats == null) break bind;
            id = R.id.content_container;
            NestedScrollView contentContainer = (NestedScrollView) ViewFinder.findChildViewById(R.id.content_container, view);
            if (contentContainer == null) break bind;
            id = R.id.layout_toolbar;
            RelativeLayout layoutToolbar = (RelativeLayout) ViewFinder.findChildViewById(R.id.layout_toolbar, view);
            if (layoutToolbar == null) break bind;
            // The inflated root itself is the FrameLayout; it is passed to the binding twice, as
            // the root and as rootLayout.
            FrameLayout rootLayout = (FrameLayout) view;
            id = R.id.rv_benefits;
            RecyclerView rvBenefits = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_benefits, view);
            if (rvBenefits == null) break bind;
            id = R.id.rv_premium_cards;
            RecyclerView rvPremiumCards = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_premium_cards, view);
            if (rvPremiumCards == null) break bind;
            id = R.id.shimmer_container;
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
            if (shimmerContainer == null) break bind;
            id = R.id.tv_benefits_title;
            TextView tvBenefitsTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_benefits_title, view);
            if (tvBenefitsTitle == null) break bind;
            id = R.id.tv_cards_title;
            TextView tvCardsTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_cards_title, view);
            if (tvCardsTitle == null) break bind;
            id = R.id.tv_discount_count;
            TextView tvDiscountCount = (TextView) ViewFinder.findChildViewById(R.id.tv_discount_count, view);
            if (tvDiscountCount == null) break bind;
            id = R.id.tv_discount_label;
            // The two label views must exist but are not kept in the binding.
            if (ViewFinder.findChildViewById(R.id.tv_discount_label, view) == null) break bind;
            id = R.id.tv_discount_rate;
            TextView tvDiscountRate = (TextView) ViewFinder.findChildViewById(R.id.tv_discount_rate, view);
            if (tvDiscountRate == null) break bind;
            id = R.id.tv_member_level;
            TextView tvMemberLevel = (TextView) ViewFinder.findChildViewById(R.id.tv_member_level, view);
            if (tvMemberLevel == null) break bind;
            id = R.id.tv_member_status;
            TextView tvMemberStatus = (TextView) ViewFinder.findChildViewById(R.id.tv_member_status, view);
            if (tvMemberStatus == null) break bind;
            id = R.id.tv_no_cards;
            TextView tvNoCards = (TextView) ViewFinder.findChildViewById(R.id.tv_no_cards, view);
            if (tvNoCards == null) break bind;
            id = R.id.tv_rebate_label;
            if (ViewFinder.findChildViewById(R.id.tv_rebate_label, view) == null) break bind;
            id = R.id.tv_rebate_rate;
            TextView tvRebateRate = (TextView) ViewFinder.findChildViewById(R.id.tv_rebate_rate, view);
            if (tvRebateRate == null) break bind;
            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(R.id.tv_toolbar_title, view);
            if (tvToolbarTitle == null) break bind;
            id = R.id.tv_total_rebate;
            TextView tvTotalRebate = (TextView) ViewFinder.findChildViewById(R.id.tv_total_rebate, view);
            if (tvTotalRebate == null) break bind;
            id = R.id.tv_total_spent;
            TextView tvTotalSpent = (TextView) ViewFinder.findChildViewById(R.id.tv_total_spent, view);
            if (tvTotalSpent == null) break bind;
            id = R.id.view_benefits_accent;
            View viewBenefitsAccent = ViewFinder.findChildViewById(R.id.view_benefits_accent, view);
            if (viewBenefitsAccent == null) break bind;
            id = R.id.view_cards_accent;
            View viewCardsAccent = ViewFinder.findChildViewById(R.id.view_cards_accent, view);
            if (viewCardsAccent == null) break bind;

            binding = new ActivityMembershipBinding(rootLayout, btnActivate, btnBack, cardMemberHero,
                    cardStats, contentContainer, layoutToolbar, rootLayout, rvBenefits, rvPremiumCards,
                    shimmerContainer, tvBenefitsTitle, tvCardsTitle, tvDiscountCount, tvDiscountRate,
                    tvMemberLevel, tvMemberStatus, tvNoCards, tvRebateRate, tvToolbarTitle, tvTotalRebate,
                    tvTotalSpent, viewBenefitsAccent, viewCardsAccent);
            setContentView(rootLayout);
            setupToolbarInsets(findViewById(R.id.layout_toolbar), 52);

            repository = MembershipRepository.getInstance();
            benefitsAdapter = new BenefitsAdapter();
            // Both adapters start with empty lists and selectedPosition -1, so the lists render
            // empty until the callbacks deliver data.
            benefitsAdapter.items = new ArrayList<>();
            benefitsAdapter.selectedPosition = -1;
            cardsAdapter = new CardsAdapter(0);
            cardsAdapter.items = new ArrayList<>();
            cardsAdapter.selectedPosition = -1;

            binding.rvBenefits.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBenefits.setAdapter(benefitsAdapter);

            binding.rvPremiumCards.setLayoutManager(new LinearLayoutManager(this));
            binding.rvPremiumCards.setAdapter(cardsAdapter);

            binding.btnBack.setOnClickListener(new ClickListener(this, 0));
            binding.btnActivate.setOnClickListener(new ClickListener(this, 1));

            ThemePalette palette = ThemeManager.getCurrentPalette(this);
            int primaryColor = palette.getPrimaryColor();
            int pageBg = palette.getPageBackgroundColor();
            int textPri = palette.getTextPrimaryColor();
            int textSec = palette.getTextSecondaryColor();
            // Density converts dp to pixels; with density 3.0 the accent bars get a 2 dp radius of
            // 6 px.
            float dp = getResources().getDisplayMetrics().density;

            // 页面背景 → 使用主题预设页面底色
            binding.rootLayout.setBackgroundColor(pageBg);
            binding.layoutToolbar.setBackgroundColor(pageBg);
            binding.tvToolbarTitle.setTextColor(textPri);
            binding.btnBack.setColorFilter(textPri);

            // 统计数字使用主题主色作为强调色
            binding.tvTotalSpent.setTextColor(primaryColor);
            binding.tvTotalRebate.setTextColor(primaryColor);

            // 分区标题前的强调条
            GradientDrawable benefitsAccentBg = UiHelper
                    .colorTextThenNewShape(binding.tvDiscountCount, primaryColor);
            float r = 2 * dp;
            benefitsAccentBg.setCornerRadius(r);
            benefitsAccentBg.setColor(primaryColor);
            binding.viewBenefitsAccent.setBackground(benefitsAccentBg);
            GradientDrawable cardsAccentBg = new GradientDrawable();
            cardsAccentBg.setCornerRadius(r);
            cardsAccentBg.setColor(primaryColor);
            binding.viewCardsAccent.setBackground(cardsAccentBg);

            // 文本颜色
            binding.tvBenefitsTitle.setTextColor(textPri);
            binding.tvCardsTitle.setTextColor(textPri);
            binding.tvNoCards.setTextColor(textSec);

            // 按钮
            binding.btnActivate.setBackgroundTintList(
                    ColorStateList.valueOf(primaryColor));
            binding.btnActivate.setTextColor(android.graphics.Color.WHITE);

            // 将主题传递给 Adapter
            benefitsAdapter.palette = palette;
            cardsAdapter.palette = palette;
            return;
        }
        // getResourceName gives the full package:type/name form, which is appended to the message.
        ErrorReporter.failMissingView("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // The skeleton shows before any request starts. The four requests are not chained, so
        // their callbacks may arrive in any order.
        setLoading(true);
        repository.getMembership(new MembershipCallback(this));
        repository.getPremiumBenefits(new BenefitsCallback(this));
        repository.getMyPremiumCards(new CardsCallback(this));
        repository.getPremiumDiscount(new DiscountCallback(this));
    }

    /** 绑定会员数据到 UI */
    public static void bindMembershipData(MembershipActivity activity, MembershipResponse data) {
        // Null data leaves whatever the screen already shows.
        if (data == null) return;

        // 会员等级名称
        activity.binding.tvMemberLevel.setText(
                data.getMemberLevelName() != null ? data.getMemberLevelName() : ""
        );

        // 会员状态：未开通 / 日期
        if (data.getMemberLevel() == 0) {
            activity.binding.tvMemberStatus.setText(R.string.membership_not_activated);
            activity.binding.btnActivate.setVisibility(View.VISIBLE);
        } else {
            String dateStr = data.getActivatedAt();
            if (dateStr == null || dateStr.trim().isEmpty()) {
                // 后端未返回激活日期时，用当前日期格式化代替
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dateStr = sdf.format(new Date());
            } else {
                // 解析并格式化日期为中文格式：yyyy年M月d日
                try {
                    Date date;
                    // Strings containing T are read as a local date-time with no zone. parse stops
                    // after the pattern, so trailing fractions or zone text don't cause a failure.
                    // If parsing throws, the raw string is shown as is.
                    if (dateStr.contains("T")) {
                        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        date = parser.parse(dateStr);
                    } else {
                        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        date = parser.parse(dateStr);
                    }
                    if (date != null) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA);
                        dateStr = formatter.format(date);
                    }
                } catch (Exception e) {
                    // 解析失败则使用原始字符串
                }
            }
            activity.binding.tvMemberStatus.setText(activity.getString(R.string.membership_activated_at, dateStr));
            activity.binding.btnActivate.setVisibility(View.GONE);
        }

        // 折扣和返利率
        int dRate = (int) Math.round(data.getDiscountRate() * 100);
        activity.binding.tvDiscountRate.setText(dRate + "%");
        // 返利率：优先 API 值，不大于 0 时按等级取默认值
        int rRate = (int) Math.round(data.getRebateRate() * 100);
        // A rebate rate of zero or less falls back by level: 3 gives 20, 2 gives 15, anything else
        // 10. An API value of 0.0 at level 2 shows "15%".
        if (rRate <= 0) {
            switch (data.getMemberLevel()) {
                case 3: rRate = 20; break;
                case 2: rRate = 15; break;
                default: rRate = 10; break;
            }
        }
        activity.binding.tvRebateRate.setText(rRate + "%");

        // 消费统计
        activity.animateNumber(activity.binding.tvTotalSpent, (int) data.getTotalSpent());
        activity.animateNumber(activity.binding.tvTotalRebate, (int) data.getTotalRebate());
        data.getMemberLevel();

        // 会员卡背景 → 使用当前主题色渐变
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        int gradStart = palette.getPrimaryDarkColor();
        int gradEnd = palette.getPrimaryColor();
        GradientDrawable cardGradient =
                new GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        new int[]{gradStart, gradEnd});
        float cardDp = activity.getResources().getDisplayMetrics().density;
        cardGradient.setCornerRadius(16 * cardDp);
        activity.binding.cardMemberHero.setBackground(cardGradient);
    }

    /** 数字滚动动画 */
    public final void animateNumber(TextView textView, int target) {
        // The count runs from 0 to the target, so a negative target counts down. It waits 300 ms,
        // then runs 800 ms and slows near the end.
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(800);
        animator.setStartDelay(300);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.addUpdateListener(new CountAnimatorUpdateListener(textView, 0));
        animator.start();
        // Tracked so onDestroy can cancel it before it updates a view of a destroyed activity.
        animators.add(animator);
    }

    /** 设置加载状态（骨架屏 / 真实内容切换） */
    public final void setLoading(boolean loading) {
        // Content is made INVISIBLE rather than GONE, so it keeps its layout size while the
        // shimmer covers it.
        if (loading) {
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();
            binding.contentContainer.setVisibility(View.INVISIBLE);
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super so it applies to the finish that super triggers.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending and running count animations from writing to the views after
        // destroy. The list is then cleared so no references are kept.
        for (ValueAnimator animator : animators) {
            if (animator != null) animator.cancel();
        }
        animators.clear();
    }
}
