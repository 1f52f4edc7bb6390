/*
 * Builds adapter exceptions tagged with the "GMA" domain. Each static factory picks a GMAEvent,
 * packs its inputs into an argument array, and passes the event, a message and the arguments to
 * AdapterException. The placement-based factories share one argument layout: placement, ad unit
 * id, message.
 */
package o;

import com.unity3d.scar.adapter.common.GMAEvent;

public class GmaAdapterError extends AdapterException
{

    public GmaAdapterError(GMAEvent gmaevent, Object... aobj)
    {
        // Without a message argument, a null message goes to the superclass.
        super(gmaevent, null, aobj);
    }

    public GmaAdapterError(GMAEvent gmaevent, String s, Object... aobj)
    {
        super(gmaevent, s, aobj);
    }

    @Override
    public String getDomain()
    {
        return "GMA";
    }

    public static GmaAdapterError unsupported(String s)
    {
        GMAEvent gmaevent = GMAEvent.SCAR_UNSUPPORTED;
        Object aobj[] = new Object[0];
        // An unsupported error carries the message but an empty argument array.
        return new GmaAdapterError(gmaevent, s, aobj);
    }

    public static GmaAdapterError noAdError(String s, String s1, String s2)
    {
        GMAEvent gmaevent = GMAEvent.NO_AD_ERROR;
        Object aobj[] = new Object[3];
        aobj[0] = s;
        aobj[1] = s1;
        aobj[2] = s2;
        // The third input doubles as the message and the last argument; the first two are passed
        // only as arguments.
        return new GmaAdapterError(gmaevent, s2, aobj);
    }

    public static GmaAdapterError adNotLoaded(AdInfo adinfo)
    {
        // The message is derived from the placement, for example "Cannot show ad that is not
        // loaded for placement banner_1", and is also stored as the third argument.
        String s = String.format("Cannot show ad that is not loaded for placement %s", new Object[] {
            adinfo.getPlacement()
        });
        GMAEvent gmaevent = GMAEvent.AD_NOT_LOADED_ERROR;
        Object aobj[] = new Object[3];
        aobj[0] = adinfo.getPlacement();
        aobj[1] = adinfo.getAdUnitId();
        aobj[2] = s;
        return new GmaAdapterError(gmaevent, s, aobj);
    }

    public static GmaAdapterError internalShowError(AdInfo adinfo, String s)
    {
        GMAEvent gmaevent = GMAEvent.INTERNAL_SHOW_ERROR;
        Object aobj[] = new Object[3];
        aobj[0] = adinfo.getPlacement();
        aobj[1] = adinfo.getAdUnitId();
        aobj[2] = s;
        return new GmaAdapterError(gmaevent, s, aobj);
    }

    public static GmaAdapterError internalLoadError(AdInfo adinfo, String s)
    {
        GMAEvent gmaevent = GMAEvent.INTERNAL_LOAD_ERROR;
        Object aobj[] = new Object[3];
        aobj[0] = adinfo.getPlacement();
        aobj[1] = adinfo.getAdUnitId();
        aobj[2] = s;
        return new GmaAdapterError(gmaevent, s, aobj);
    }

    public static GmaAdapterError internalSignalsError(String s)
    {
        GMAEvent gmaevent = GMAEvent.INTERNAL_SIGNALS_ERROR;
        // Signal errors carry only the message, as a one-element argument array.
        Object aobj[] = new Object[1];
        aobj[0] = s;
        return new GmaAdapterError(gmaevent, s, aobj);
    }
}
