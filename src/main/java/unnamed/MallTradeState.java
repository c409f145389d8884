/*
 * Immutable snapshot of a trade and order flow, held in 31 final fields covering the page, item
 * and order collections, payment and parcel data, three boolean flags and four message strings.
 * Updates never change an instance: copy builds a new one, taking each field either from an
 * existing state or from its argument as a bit mask selects. A second constructor builds a
 * starting state with empty collections and null optional values. equals, hashCode and toString
 * each read all 31 fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MallTradeState{
public final Category page;
public final List items;
public final List bundles;
public final List addresses;
public final String addressId;
public final MallAddress shippingAddress;
public final TradeQuote quote;
public final boolean contentConfirmed;
public final List orders;
public final boolean ordersLoaded;
public final QueryRequest orderFilter;
public final String nextCursor;
public final Account order;
public final List pieces;
public final List payments;
public final Set paymentScenes;
public final List parcels;
public final Map tracking;
public final List afterSales;
public final KeyProvider orderCase;
public final List messages;
public final List images;
public final Bitmap displayedImage;
public final Set selectedGroups;
public final boolean busy;
public final boolean writing;
public final boolean uncertain;
public final String error;
public final String notice;
public final String entryNotice;
public final String cashierNotice;

/**
 * Stores each argument as given with no defensive copy, so a later change to a passed list, set or
 * map shows through this state and through any copy that keeps that field.
 */
public MallTradeState (Category page, List items, List bundles, List addresses, String addressId, MallAddress shippingAddress, TradeQuote quote, boolean contentConfirmed, List orders, boolean ordersLoaded, QueryRequest orderFilter, String nextCursor, Account order, List pieces, List payments, Set paymentScenes, List parcels, Map tracking, List afterSales, KeyProvider orderCase, List messages, List images, Bitmap displayedImage, Set selectedGroups, boolean busy, boolean writing, boolean uncertain, String error, String notice, String entryNotice, String cashierNotice){
this.page = page ;
this.items = items ;
this.bundles = bundles ;
this.addresses = addresses ;
this.addressId = addressId ;
this.shippingAddress = shippingAddress ;
this.quote = quote ;
this.contentConfirmed = contentConfirmed ;
this.orders = orders ;
this.ordersLoaded = ordersLoaded ;
this.orderFilter = orderFilter ;
this.nextCursor = nextCursor ;
this.order = order ;
this.pieces = pieces ;
this.payments = payments ;
this.paymentScenes = paymentScenes ;
this.parcels = parcels ;
this.tracking = tracking ;
this.afterSales = afterSales ;
this.orderCase = orderCase ;
this.messages = messages ;
this.images = images ;
this.displayedImage = displayedImage ;
this.selectedGroups = selectedGroups ;
this.busy = busy ;
this.writing = writing ;
this.uncertain = uncertain ;
this.error = error ;
this.notice = notice ;
this.entryNotice = entryNotice ;
this.cashierNotice = cashierNotice ;

}

// A set bit in mask keeps the value of state instead of the given argument; items and bundles are always kept.
public static MallTradeState copy(MallTradeState state , Category page , List addresses , String addressId , MallAddress shippingAddress , TradeQuote quote , boolean contentConfirmed , List orders , boolean ordersLoaded , QueryRequest orderFilter , String nextCursor , Account order , List pieces , List payments , Set paymentScenes , List parcels , Map tracking , List afterSales , KeyProvider orderCase , List messages , List images , Bitmap displayedImage , Set selectedGroups , boolean busy , boolean writing , boolean uncertain , String error , String notice , String entryNotice , String cashierNotice , int mask){
// Every field below follows this pattern with its own power-of-two bit in constructor order, from
// 1 for page, then 8 for addresses, up to 1073741824 for cashierNotice. For example, mask 9 (1 +
// 8) keeps page and addresses from state and takes every other field from the arguments. Mask -1
// keeps every field, and 2013265919 (all bits up to 1073741824 except 134217728) replaces only
// error, so the other arguments may be anything.
Category newPage ;
if ((mask&1) != 0)
    newPage = state.page ;
else
    newPage = page ;

// copy has no parameters for these two fields, so a state with different items or bundles must
// come from a constructor.
List newItems = state.items ;
List newBundles = state.bundles ;

List newAddresses ;
if ((mask&8) != 0)
    newAddresses = state.addresses ;
else
    newAddresses = addresses ;

String newAddressId ;
if ((mask&16) != 0)
    newAddressId = state.addressId ;
else
    newAddressId = addressId ;

MallAddress newShippingAddress ;
if ((mask&32) != 0)
    newShippingAddress = state.shippingAddress ;
else
    newShippingAddress = shippingAddress ;

TradeQuote newQuote ;
if ((mask&64) != 0)
    newQuote = state.quote ;
else
    newQuote = quote ;

boolean newContentConfirmed ;
if ((mask&128) != 0)
    newContentConfirmed = state.contentConfirmed ;
else
    newContentConfirmed = contentConfirmed ;

List newOrders ;
if ((mask&256) != 0)
    newOrders = state.orders ;
else
    newOrders = orders ;

boolean newOrdersLoaded ;
if ((mask&512) != 0)
    newOrdersLoaded = state.ordersLoaded ;
else
    newOrdersLoaded = ordersLoaded ;

QueryRequest newOrderFilter ;
if ((mask&1024) != 0)
    newOrderFilter = state.orderFilter ;
else
    newOrderFilter = orderFilter ;

String newNextCursor ;
if ((mask&2048) != 0)
    newNextCursor = state.nextCursor ;
else
    newNextCursor = nextCursor ;

Account newOrder ;
if ((mask&4096) != 0)
    newOrder = state.order ;
else
    newOrder = order ;

List newPieces ;
if ((mask&8192) != 0)
    newPieces = state.pieces ;
else
    newPieces = pieces ;

List newPayments ;
if ((mask&16384) != 0)
    newPayments = state.payments ;
else
    newPayments = payments ;

Set newPaymentScenes ;
if ((32768&mask) != 0)
    newPaymentScenes = state.paymentScenes ;
else
    newPaymentScenes = paymentScenes ;

List newParcels ;
if ((65536&mask) != 0)
    newParcels = state.parcels ;
else
    newParcels = parcels ;

Map newTracking ;
if ((131072&mask) != 0)
    newTracking = state.tracking ;
else
    newTracking = tracking ;

List newAfterSales ;
if ((262144&mask) != 0)
    newAfterSales = state.afterSales ;
else
    newAfterSales = afterSales ;

KeyProvider newOrderCase ;
if ((524288&mask) != 0)
    newOrderCase = state.orderCase ;
else
    newOrderCase = orderCase ;

List newMessages ;
if ((1048576&mask) != 0)
    newMessages = state.messages ;
else
    newMessages = messages ;

List newImages ;
if ((2097152&mask) != 0)
    newImages = state.images ;
else
    newImages = images ;

Bitmap newDisplayedImage ;
if ((4194304&mask) != 0)
    newDisplayedImage = state.displayedImage ;
else
    newDisplayedImage = displayedImage ;

Set newSelectedGroups ;
if ((8388608&mask) != 0)
    newSelectedGroups = state.selectedGroups ;
else
    newSelectedGroups = selectedGroups ;

boolean newBusy ;
if ((16777216&mask) != 0)
    newBusy = state.busy ;
else
    newBusy = busy ;

boolean newWriting ;
if ((33554432&mask) != 0)
    newWriting = state.writing ;
else
    newWriting = writing ;

boolean newUncertain ;
if ((67108864&mask) != 0)
    newUncertain = state.uncertain ;
else
    newUncertain = uncertain ;

String newError ;
if ((134217728&mask) != 0)
    newError = state.error ;
else
    newError = error ;

String newNotice ;
if ((268435456&mask) != 0)
    newNotice = state.notice ;
else
    newNotice = notice ;

String newEntryNotice ;
if ((536870912&mask) != 0)
    newEntryNotice = state.entryNotice ;
else
    newEntryNotice = entryNotice ;

String newCashierNotice ;
if ((mask&1073741824) != 0)
    newCashierNotice = state.cashierNotice ;
else
    newCashierNotice = cashierNotice ;

// Arguments go back in constructor order; swapping two neighbours of the same type, such as two
// List fields or two boolean flags, would still compile but would exchange their values.
return new MallTradeState(newPage, newItems, newBundles, newAddresses, newAddressId, newShippingAddress, newQuote, newContentConfirmed, newOrders, newOrdersLoaded, newOrderFilter, newNextCursor, newOrder, newPieces, newPayments, newPaymentScenes, newParcels, newTracking, newAfterSales, newOrderCase, newMessages, newImages, newDisplayedImage, newSelectedGroups, newBusy, newWriting, newUncertain, newError, newNotice, newEntryNotice, newCashierNotice);
}

/**
 * Compares page and orderFilter by reference and the boolean flags by value, and sends every other
 * field through Objects2.nullSafeEquals. The checks run in field order and return false at the
 * first difference.
 */
@Override
public final boolean equals (Object obj){
if (this==obj)
    return true;
if (!(obj instanceof MallTradeState))
    return false;
MallTradeState mallTradeState =(MallTradeState)obj;
if (this.page != mallTradeState.page)
    return false;
if (!Objects2.nullSafeEquals(this.items , mallTradeState.items))
    return false;
if (!Objects2.nullSafeEquals(this.bundles , mallTradeState.bundles))
    return false;
if (!Objects2.nullSafeEquals(this.addresses , mallTradeState.addresses))
    return false;
if (!Objects2.nullSafeEquals(this.addressId , mallTradeState.addressId))
    return false;
if (!Objects2.nullSafeEquals(this.shippingAddress , mallTradeState.shippingAddress))
    return false;
if (!Objects2.nullSafeEquals(this.quote , mallTradeState.quote))
    return false;
if (this.contentConfirmed != mallTradeState.contentConfirmed)
    return false;
if (!Objects2.nullSafeEquals(this.orders , mallTradeState.orders))
    return false;
if (this.ordersLoaded != mallTradeState.ordersLoaded)
    return false;
if (this.orderFilter != mallTradeState.orderFilter)
    return false;
if (!Objects2.nullSafeEquals(this.nextCursor , mallTradeState.nextCursor))
    return false;
if (!Objects2.nullSafeEquals(this.order , mallTradeState.order))
    return false;
if (!Objects2.nullSafeEquals(this.pieces , mallTradeState.pieces))
    return false;
if (!Objects2.nullSafeEquals(this.payments , mallTradeState.payments))
    return false;
if (!Objects2.nullSafeEquals(this.paymentScenes , mallTradeState.paymentScenes))
    return false;
if (!Objects2.nullSafeEquals(this.parcels , mallTradeState.parcels))
    return false;
if (!Objects2.nullSafeEquals(this.tracking , mallTradeState.tracking))
    return false;
if (!Objects2.nullSafeEquals(this.afterSales , mallTradeState.afterSales))
    return false;
if (!Objects2.nullSafeEquals(this.orderCase , mallTradeState.orderCase))
    return false;
if (!Objects2.nullSafeEquals(this.messages , mallTradeState.messages))
    return false;
if (!Objects2.nullSafeEquals(this.images , mallTradeState.images))
    return false;
if (!Objects2.nullSafeEquals(this.displayedImage , mallTradeState.displayedImage))
    return false;
if (!Objects2.nullSafeEquals(this.selectedGroups , mallTradeState.selectedGroups))
    return false;
if (this.busy != mallTradeState.busy)
    return false;
if (this.writing != mallTradeState.writing)
    return false;
if (this.uncertain != mallTradeState.uncertain)
    return false;
if (!Objects2.nullSafeEquals(this.error , mallTradeState.error))
    return false;
if (!Objects2.nullSafeEquals(this.notice , mallTradeState.notice))
    return false;
if (!Objects2.nullSafeEquals(this.entryNotice , mallTradeState.entryNotice))
    return false;
if (!Objects2.nullSafeEquals(this.cashierNotice , mallTradeState.cashierNotice))
    return false;
return true;
}

/**
 * Folds the fields in constructor order into one running value, multiplying by 31 between steps.
 * Single nullable fields such as addressId or quote add 0 when null, while lists, sets, the map
 * and the booleans go through the HashUtil and HashUtils helpers with the same multiplier.
 */
@Override
public final int hashCode (){
// Starts from page's hash times 31, so page must be non-null here, then folds items, bundles and
// addresses in that order.
int result = HashUtil.hashList(HashUtil.hashList(HashUtil.hashList(this.page.hashCode() * 31 , 31 , this.items) , 31 , this.bundles) , 31 , this.addresses);
result = (result + (this.addressId == null ? 0 : this.addressId.hashCode())) * 31;
result = (result + (this.shippingAddress == null ? 0 : this.shippingAddress.hashCode())) * 31;
result = HashUtils.hashBoolean(HashUtil.hashList(HashUtils.hashBoolean((result + (this.quote == null ? 0 : this.quote.hashCode())) * 31 , 31 , this.contentConfirmed) , 31 , this.orders) , 31 , this.ordersLoaded);
// orderFilter is dereferenced without a null check; the starting constructor sets it to
// QueryRequest.ALL.
result = (this.orderFilter.hashCode() + result) * 31;
result = (result + (this.nextCursor == null ? 0 : this.nextCursor.hashCode())) * 31;
result = HashUtil.hashList(HashUtil.hashList((result + (this.order == null ? 0 : this.order.hashCode())) * 31 , 31 , this.pieces) , 31 , this.payments);
result = HashUtil.hashList(HashUtils.hashSet(this.paymentScenes , result , 31) , 31 , this.parcels);
result = HashUtil.hashList(HashUtils.hashMap(this.tracking , result , 31) , 31 , this.afterSales);
result = HashUtil.hashList(HashUtil.hashList((result + (this.orderCase == null ? 0 : this.orderCase.hashCode())) * 31 , 31 , this.messages) , 31 , this.images);
result = (result + (this.displayedImage == null ? 0 : this.displayedImage.hashCode())) * 31;
result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashSet(this.selectedGroups , result , 31) , 31 , this.busy) , 31 , this.writing) , 31 , this.uncertain);
result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
result = (result + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
result = (result + (this.entryNotice == null ? 0 : this.entryNotice.hashCode())) * 31;
// The last field is added without a trailing multiply by 31.
return result + (this.cashierNotice != null ? this.cashierNotice.hashCode() : 0) ;
}

/**
 * Prints every field in constructor order; orderCase appears under the label case.
 */
@Override
public final String toString (){
return "MallTradeState(page="+this.page+", items="+this.items+", bundles="+this.bundles+", addresses="+this.addresses+", addressId="+this.addressId+", shippingAddress="+this.shippingAddress+", quote="+this.quote+", contentConfirmed="+this.contentConfirmed+", orders="+this.orders+", ordersLoaded="+this.ordersLoaded+", orderFilter="+this.orderFilter+", nextCursor="+this.nextCursor+", order="+this.order+", pieces="+this.pieces+", payments="+this.payments+", paymentScenes="+this.paymentScenes+", parcels="+this.parcels+", tracking="+this.tracking+", afterSales="+this.afterSales+", case="+this.orderCase+", messages="+this.messages+", images="+this.images+", displayedImage="+this.displayedImage+", selectedGroups="+this.selectedGroups+", busy="+this.busy+", writing="+this.writing+", uncertain="+this.uncertain+", error="+this.error+", notice="+this.notice+", entryNotice="+this.entryNotice+", cashierNotice="+this.cashierNotice+")";
}

/**
 * Builds a starting state. Bit 1 replaces page with Category.ORDERS, and bits 2 and 4 replace
 * items and bundles with EmptyList.INSTANCE. All other fields get fixed starting values. uncertain is true
 * unless bit 67108864 is set, which is the same bit copy uses for that field. For example, mask 0
 * keeps the three arguments and starts with uncertain true.
 */
public MallTradeState(Category page, List items, List bundles, int mask){
// Lists start as EmptyList.INSTANCE, paymentScenes and selectedGroups as EmptyList2.INSTANCE,
// tracking as ic2.a and orderFilter as QueryRequest.ALL. The flags other than uncertain start
// false, and every remaining object field starts null. For example, mask 67108865 (1 + 67108864)
// gives page Category.ORDERS, keeps the given items and bundles, and starts with uncertain false.
this((mask&1) != 0 ? Category.ORDERS : page , (mask&2) != 0 ? EmptyList.INSTANCE : items , (mask&4) != 0 ? EmptyList.INSTANCE : bundles , EmptyList.INSTANCE , null , null , null , false , EmptyList.INSTANCE , false , QueryRequest.ALL , null , null , EmptyList.INSTANCE , EmptyList.INSTANCE , EmptyList2.INSTANCE , EmptyList.INSTANCE , ic2.a , EmptyList.INSTANCE , null , EmptyList.INSTANCE , EmptyList.INSTANCE , null , EmptyList2.INSTANCE , false , false , (mask&67108864) == 0 , null , null , null , null);
}

}
