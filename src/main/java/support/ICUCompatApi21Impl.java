package support;

/** The cursor of PersistentCookieStore's string decode loop. Nothing is decoded here. */
public final class ICUCompatApi21Impl {
    public int getEntries;
}
