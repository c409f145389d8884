/*
 * Supplier that, by mode, sends one of three confirmation prompts for an after-sales case to the
 * request callback and returns Unit. Mode 0 asks whether to withdraw the after-sales application,
 * sets the danger flag and confirms through the view model's withdraw() method. Mode 1 asks the
 * user to agree to the handling plan, and any other mode asks whether to decline it for now. Both
 * leave the flag false and confirm through CheckoutAction codes 5 and 6.
 */
package unnamed;

import kotlin.Unit;

public final class ResolutionOptionsProvider implements Supplier {
    public final int mode;
    public final SuspendFunction1 request;
    public final OrderCheckoutViewModel session;

    public ResolutionOptionsProvider(SuspendFunction1 function, OrderCheckoutViewModel vm, int flag) {
        this.mode = flag;
        request = function;
        session = vm;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        OrderCheckoutViewModel vm = this.session;
        Unit u = Unit.INSTANCE;
        SuspendFunction1 request = this.request;
        switch (mode) {
            case 0: {
                String title = "撤销售后申请？";
                String body = "已经开始退款或实际退回的申请，由平台核查处理。";
                String rid = "";
                // The descriptor "withdraw()V" on OrderCheckoutViewModel names a method that takes
                // no arguments and returns void.
                FlowKey q = new FlowKey(0, vm, OrderCheckoutViewModel.class, "withdraw", "withdraw()V", 0, 1);
                request.invoke(new TradeConfirmation(title,body,rid,true,q));
                return u;
            }
            case 1: {
                String title = "同意处理方案";
                String body = "请确认同意上方各商品的退款及运费金额。";
                String rid = "";
                boolean danger = false;
                CheckoutAction q = new CheckoutAction(vm, 5);
                request.invoke(new TradeConfirmation(title,body,rid,danger,q));
                return u;
            }
            default: {
                String title = "暂不同意这个方案？";
                String body = "平台会继续协调这次售后。";
                String rid = "";
                boolean danger = false;
                CheckoutAction q = new CheckoutAction(vm, 6);
                request.invoke(new TradeConfirmation(title,body,rid,danger,q));
                return u;
            }
        }
    }
}
