/*
 * Holds three pre-built watch guides as shared static instances and picks one for a device from
 * the position of its model value. Each guide pairs an introduction text with three lists: content
 * sections, FAQ entries and illustrated tutorial topics. The unconfirmed guide keeps only its text
 * and leaves all three lists empty. A given model gets the same guide object on every call.
 */
package unnamed;

public abstract class GuideContent {

    /**
     * Maps the model's ordinal to a guide: 0 gives the unconfirmed guide, 1 the activity guide and
     * 2 the T1 guide. Because the mapping uses ordinal, reordering or inserting constants in the
     * model enum silently changes which guide a device gets. Any other ordinal is reported through
     * ErrorReporter and returns null, so callers must handle a null result.
     */
    public static final WatchGuideContent selectGuide(DeviceTitle device) {
        
        switch (device.model.ordinal()) {
            case 0:
                return unconfirmedGuide;
            case 1:
                return activityGuide;
            case 2:
                return watchT1Guide;
            default:
                ErrorReporter.report();
                return null;
        }
    }
    /**
     * Assigned in the static block at the end of the class rather than inline. This is the
     * text-only guide shown while the device model is not yet known.
     */
    public static final WatchGuideContent unconfirmedGuide;

    /**
     * The full guide's sections appear in this order: button and electrode notes, a four-item
     * feature list, charging notes and a two-step strap change. Three FAQ entries follow, then
     * four tutorial topics (wearing, blood pressure, ECG, sleep). Each topic lists its steps in
     * display order and tags each step with a StepType for its illustration.
     */
    public static final WatchGuideContent activityGuide = new WatchGuideContent("从活动到休息，认识 Obvato Watch D1 的记录功能，让每一天的使用更从容。", ListUtils.listOf(new Notes("", ListUtils.listOf(new String[]{"侧面顶部圆冠为开关机键，中部侧片为 ECG 电极键，下方小键为返回键。", "心电演示中的接触位置是侧面 ECG 电极键，同时让背面电极贴合皮肤。"})), new FunctionList(ListUtils.listOf(new WatchGuideFeature[]{new WatchGuideFeature("", "设备提供计步和运动模式，帮助记录日常活动。", IconType2.ACTIVITY), new WatchGuideFeature("", "", IconType2.HEART), new WatchGuideFeature("睡眠与手腕温度", "设备支持睡眠和手腕温度记录。每项记录独立展示，没有记录时不会补入数值。", IconType2.MOON), new WatchGuideFeature("", "", IconType2.BARS)})), new Notes("", ListUtils.listOf(new String[]{"本型号采用 2PIN 磁吸充电。请使用与设备配套的充电线。", "产品资料标注充电时间约 2.5 小时，完成状态请查看设备显示。"})), new ItemList(ListUtils.listOf(new WatchGuideStep[]{new WatchGuideStep("按压底部开关", "按压设备底部的表带开关。"), new WatchGuideStep("平行拔插表带", "沿平行方向拔插表带。")}))), ListUtils.listOf(new FaqEntry[]{new FaqEntry("", ""), new FaqEntry("为什么读到记录，首页还没有更新？", "读到记录表示已从设备接收数据。记录还需要完成保存与首页更新；若有未完成的步骤，可以在我的设备中查看状态。"), new FaqEntry("侧键和旋转表冠怎样操作？", "具体按键及表冠操作，请以随设备提供的本型号说明书为准。")}), ListUtils.listOf(new SyncRowData[]{new SyncRowData(TopicCategory.WEARING, "", "先看一遍佩戴步骤，再按自己的手腕调整。", IconType2.WATCH, ListUtils.listOf(new WatchTutorialStep[]{new WatchTutorialStep("", "", StepType.OPEN_CLASP), new WatchTutorialStep("", "调整到合适的手腕位置，扣合针扣。松紧适当，内环贴住手腕，避免过松或过紧。", StepType.FIT_WRIST), new WatchTutorialStep("", "", StepType.CLOSE_CUFF)})), new SyncRowData(TopicCategory.BLOOD_PRESSURE, "血压测量怎么做", "演示说明书中的准备姿势和手表端操作。", IconType2.HEART, ListUtils.listOf(new WatchTutorialStep[]{new WatchTutorialStep("坐稳并支撑手臂", "保持舒适坐姿，双腿不要交叉，双脚平放；背部、肘部和前臂有支撑。", StepType.SUPPORTED_POSTURE), new WatchTutorialStep("手表与心脏同高", "让手表与心脏保持同一高度。手掌舒展，不握拳，拇指朝上；保持身心放松，测量时不要讲话。", StepType.HEART_LEVEL), new WatchTutorialStep("在手表上开始测量", "进入手表的精准测量模式，点击开始测量；按手表提示调整姿势并等待。", StepType.START_BLOOD_PRESSURE)})), new SyncRowData(TopicCategory.ECG, "心电记录怎么操作", "说明书提示：心电结果仅供参考，不能作为医疗数据使用。", IconType2.BARS, ListUtils.listOf(new WatchTutorialStep[]{new WatchTutorialStep("进入心电界面", "在设备上进入心电测试界面。", StepType.ECG_SCREEN), new WatchTutorialStep("接触正确的电极", "按说明书接触侧面 ECG 电极键，并让背面电极贴合皮肤。侧面电极位于表冠与下方返回键之间。", StepType.ECG_CONTACT)})), new SyncRowData(TopicCategory.SLEEP, "睡眠记录怎么用", "佩戴入睡后，由手表记录夜间睡眠。", IconType2.MOON, ListUtils.listOf(new WatchTutorialStep[]{new WatchTutorialStep("睡前佩戴设备", "睡前佩戴好设备，按佩戴指南调整到合适松紧。", StepType.BEDTIME), new WatchTutorialStep("夜间由手表记录", "入睡时，手表会自动判断并进入睡眠监测。是否形成记录，以设备实际结果为准。", StepType.SLEEP_RECORDING), new WatchTutorialStep("早上回到时光屿", "保持手表靠近手机，回到时光屿连接设备并查看同步状态。真实读到并完成同步的记录，才会更新到首页。", StepType.MORNING_SYNC)}))}));

    /**
     * A lighter guide with an introduction, two note sections on connecting and supported
     * functions, a single FAQ entry and no tutorial topics.
     */
    public static final WatchGuideContent watchT1Guide = new WatchGuideContent("认识 Obvato Watch T1，查看日常活动与休息记录。", ListUtils.listOf(new Notes[]{new Notes("", ListUtils.listOf(new String[]{"保持手表靠近手机，在时光屿中选择这块手表并完成连接。", "同步时保持连接，等待记录读取结束后再进行其他操作。", "可查看的记录以当前设备提供的内容为准；保存结果可在同步页面查看。"})), new Notes("本型号的功能", ListUtils.listOf(new String[]{"Obvato Watch T1 不支持血压测量。", "其他项目以连接后显示的支持情况为准；没有记录时不会补入数值。"}))}), ListUtils.singletonListOf(new FaqEntry("更换手表后，原来的记录还在吗？", "已保存的记录保留原来的设备来源。连接另一块手表不会把两块手表的记录相加。")), EmptyList.INSTANCE);

    static {
        // The one shared empty list fills all three list slots of the unconfirmed guide.
        EmptyList emptyList = EmptyList.INSTANCE;
        unconfirmedGuide = new WatchGuideContent("当前还没有确认设备型号。确认后，会在这里显示适用于这款设备的功能与使用方法。", emptyList, emptyList, emptyList);
    }
}
