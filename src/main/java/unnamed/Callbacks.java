/*
 * Declares eight callbacks: start, resume, pause and stop with no arguments, plus hooks for
 * binding, laying out and swapping payloads and for reporting an error point value.
 */
package unnamed;

public interface Callbacks {
    void onBind(Payload payload, OffsetMapping offsetMapping, LayoutResult layoutResult, DispatchAction dispatchAction, PointValue pointValue, PointValue pointValue2);

    void onError(PointValue pointValue);

    void onLayout(Payload payload, ImeOptions imeOptions, StateActionHandler stateActionHandler, InputTransform inputTransform);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onSwap(Payload payload, Payload payload2);
}
