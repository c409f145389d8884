/*
 * Builds, once at class load, shared adapters that convert standard library types, boxed
 * primitives, numbers and the JSON tree type. Single-class adapters are wrapped in an
 * AdapterFactory2 keyed by their class. Primitive adapters go into a TypeBoundAdapterFactory that
 * covers both the primitive and the boxed class. Some adapters are wrapped with nullSafe before
 * registration and others are registered as constructed. All fields are final and assigned only in
 * the static block.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    public static final AdapterFactory2 atomicBooleanAdapter;
    public static final BooleanAsStringTypeAdapter booleanAsStringAdapter;
    public static final AdapterFactory2 bitSetAdapter;
    public static final AdapterFactory2 atomicIntegerArrayAdapter;
    public static final AdapterFactory2 stringAdapter;
    public static final JsonElementTypeAdapter jsonElementAdapter;
    public static final AdapterFactory2 classAdapter;
    public static final TypeBoundAdapterFactory byteFactory;
    public static final NumberTypeAdapter numberAdapter;
    public static final AdapterFactory2 stringBufferAdapter;
    public static final AdapterFactory2 inetAddressAdapter;
    public static final TypeBoundAdapterFactory integerFactory;
    public static final AdapterFactory2 uriAdapter;
    public static final AdapterFactory2 jsonElementMemberAdapter;
    public static final AdapterFactory2 atomicIntegerAdapter;
    public static final AdapterFactory2 localeAdapter;
    public static final EnumTypeAdapterFactory enumFactory;
    public static final TypeAdapterFactory typeAdapterFactory;
    public static final AdapterFactory2 currencyAdapter;
    public static final BigDecimalTypeAdapter bigDecimalAdapter;
    public static final AdapterFactory2 urlAdapter;
    public static final TypeBoundAdapterFactory booleanFactory;
    public static final TypeBoundAdapterFactory shortFactory;
    public static final LazilyParsedNumberTypeAdapter lazilyParsedNumberAdapter;
    public static final AdapterFactory2 uuidAdapter;
    public static final BigIntegerTypeAdapter bigIntegerAdapter;
    public static final AdapterFactory2 stringBuilderAdapter;
    public static final TypeBoundAdapterFactory characterFactory;

    static {
        // The Class, BitSet, atomic and Currency adapters are wrapped with nullSafe. The string,
        // builder, URL, URI, InetAddress, UUID and Locale adapters are registered as constructed.
        Class<Class> clazz = Class.class;
        MatchEntry nullSafe = new NullSafeClassAdapter().nullSafe();
        classAdapter = new AdapterFactory2(clazz, nullSafe, 0);
        Class<BitSet> clazz2 = BitSet.class;
        MatchEntry bitSetTypeAdapter = new BitSetTypeAdapter().nullSafe();
        bitSetAdapter = new AdapterFactory2(clazz2, bitSetTypeAdapter, 0);
        // booleanTypeAdapter is reachable only through booleanFactory. booleanAsStringAdapter is a
        // separate instance exposed on its own.
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        booleanAsStringAdapter = new BooleanAsStringTypeAdapter();
        // Keyed by both Boolean.TYPE and Boolean.class, so boolean and Boolean fields share one
        // adapter. Byte, short, int and char use the same pairing below.
        booleanFactory = new TypeBoundAdapterFactory(Boolean.TYPE, Boolean.class,
                booleanTypeAdapter);
        ByteTypeAdapter byteTypeAdapter = new ByteTypeAdapter();
        byteFactory = new TypeBoundAdapterFactory(Byte.TYPE, Byte.class, byteTypeAdapter);
        ShortTypeAdapter shortTypeAdapter = new ShortTypeAdapter();
        shortFactory = new TypeBoundAdapterFactory(Short.TYPE, Short.class, shortTypeAdapter);
        IntegerTypeAdapter integerTypeAdapter = new IntegerTypeAdapter();
        integerFactory = new TypeBoundAdapterFactory(Integer.TYPE, Integer.class, integerTypeAdapter);
        Class<AtomicInteger> clazz3 = AtomicInteger.class;
        atomicIntegerAdapter = new AdapterFactory2(clazz3,
                new AtomicIntegerTypeAdapter().nullSafe(), 0);
        Class<AtomicBoolean> clazz4 = AtomicBoolean.class;
        atomicBooleanAdapter = new AdapterFactory2(clazz4,
                new AtomicBooleanAdapter().nullSafe(), 0);
        Class<AtomicIntegerArray> clazz5 = AtomicIntegerArray.class;
        atomicIntegerArrayAdapter = new AdapterFactory2(clazz5,
                new AtomicIntegerArrayTypeAdapter().nullSafe(), 0);
        numberAdapter = new NumberTypeAdapter();
        new CollectionTypeAdapter();
        new ArrayTypeAdapter();
        CharacterTypeAdapter characterTypeAdapter = new CharacterTypeAdapter();
        characterFactory = new TypeBoundAdapterFactory(Character.TYPE, Character.class,
                characterTypeAdapter);
        NullableStringTypeAdapter nullableStringTypeAdapter = new NullableStringTypeAdapter();
        bigDecimalAdapter = new BigDecimalTypeAdapter();
        bigIntegerAdapter = new BigIntegerTypeAdapter();
        lazilyParsedNumberAdapter = new LazilyParsedNumberTypeAdapter();
        // String fields use the nullable string adapter created above, through a factory keyed by
        // String.class.
        stringAdapter = new AdapterFactory2(String.class, nullableStringTypeAdapter, 0);
        Class<StringBuilder> clazz6 = StringBuilder.class;
        stringBuilderAdapter = new AdapterFactory2(clazz6,
                new StringBuilderTypeAdapter(), 0);
        Class<StringBuffer> clazz7 = StringBuffer.class;
        stringBufferAdapter = new AdapterFactory2(clazz7,
                new StringBufferTypeAdapter(), 0);
        Class<URL> clazz8 = URL.class;
        urlAdapter = new AdapterFactory2(clazz8, new UrlTypeAdapter(),
                0);
        Class<URI> clazz9 = URI.class;
        uriAdapter = new AdapterFactory2(clazz9, new UriTypeAdapter(),
                0);
        Class<InetAddress> clazz10 = InetAddress.class;
        inetAddressAdapter = new AdapterFactory2(clazz10,
                new InetAddressTypeAdapter(), 1);
        Class<UUID> clazz11 = UUID.class;
        uuidAdapter = new AdapterFactory2(clazz11, new UuidTypeAdapter(), 0);
        Class<Currency> clazz12 = Currency.class;
        MatchEntry nullSafe2 = new CurrencyTypeAdapter().nullSafe();
        currencyAdapter = new AdapterFactory2(clazz12, nullSafe2, 0);
        // Built with no class argument, unlike the single-class factories around it.
        EnumTypeAdapter enumTypeAdapter = new EnumTypeAdapter();
        enumFactory = new EnumTypeAdapterFactory(enumTypeAdapter, 1);
        Class<Locale> clazz13 = Locale.class;
        localeAdapter = new AdapterFactory2(clazz13, new LocaleTypeAdapter(),
                0);
        // The same JsonElementTypeAdapter singleton is exposed directly and is also registered for
        // JsonElement2 through jsonElementMemberAdapter.
        jsonElementAdapter = JsonElementTypeAdapter.INSTANCE;
        jsonElementMemberAdapter = new AdapterFactory2(
                JsonElement2.class, jsonElementAdapter, 1);
        // Holds the shared TypeAdapterFactories instance rather than a new object.
        typeAdapterFactory = TypeAdapterFactories.INSTANCE;
    }
}
