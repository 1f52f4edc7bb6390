/*
 * Turns a VAST XML string into a VastDocument tree in one synchronous pass with the JDK DOM
 * parser. parse checks the root and hands each Ad to parseAd, which fills an Inline or a Wrapper.
 * Both of those go through parseCreatives (Linear via parseLinear and parseTracking, companions
 * via parseCompanion) and through parseExtensions, which calls parseVerification. The static
 * helpers at the end do the DOM lookups: child and children match only direct children by exact
 * name, while descendantIgnoreCase searches the whole subtree. The parser keeps no fields, so
 * calls to parse are independent; missing elements or attributes become null, and every list is
 * non-null.
 */
package com.dorvero.ng.vasthelper.parser;

import com.dorvero.ng.vasthelper.model.ClickTracking;
import com.dorvero.ng.vasthelper.model.Companion;
import com.dorvero.ng.vasthelper.model.Creative;
import com.dorvero.ng.vasthelper.model.Extension;
import com.dorvero.ng.vasthelper.model.Inline;
import com.dorvero.ng.vasthelper.model.Linear;
import com.dorvero.ng.vasthelper.model.MediaFiles;
import com.dorvero.ng.vasthelper.model.OmTrackerParams;
import com.dorvero.ng.vasthelper.model.TrackingEvent;
import com.dorvero.ng.vasthelper.model.VastAd;
import com.dorvero.ng.vasthelper.model.VastDocument;
import com.dorvero.ng.vasthelper.model.VideoClick;
import com.dorvero.ng.vasthelper.model.Wrapper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads a VAST (2.0 to 4.x) document into the VAST model: its Ads with their InLine or Wrapper
 * part, creatives (Linear with media files, tracking events and clicks; companion ads),
 * impressions, error URLs and extensions (deep link, OM verification). Element text is trimmed,
 * so CDATA-wrapped URLs come out clean. A document whose root is not VAST is refused.
 */
final class VastParser {

    /**
     * XML errors from the DOM parser and a non-VAST root are thrown to the caller; empty input
     * fails inside builder.parse.
     */
    VastDocument parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getNodeName returns the tag as written, prefix included, so
        // prefixed tags do not match the plain names used below.
        factory.setNamespaceAware(false);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Leading whitespace is trimmed first, since an XML declaration must be the very first
        // characters of the input.
        Document document = builder.parse(new InputSource(new StringReader(xml.trim())));
        Element root = document.getDocumentElement();
        if (root == null || !"VAST".equals(root.getNodeName())) {
            throw new IllegalArgumentException("Not a VAST document");
        }
        VastDocument vastDocument = new VastDocument();
        // Null when the root has no version attribute.
        vastDocument.version = attr(root, "version");
        // Only direct Ad children are read, in document order; a VAST with no Ad gives an empty
        // vastAds list.
        for (Element adElement : children(root, "Ad")) {
            vastDocument.vastAds.add(parseAd(adElement));
        }
        return vastDocument;
    }

    private VastAd parseAd(Element adElement) {
        // When an Ad has both InLine and Wrapper, only the InLine is read; an Ad with neither is
        // returned with both null.
        VastAd ad = new VastAd();
        ad.id = attr(adElement, "id");
        ad.sequence = attr(adElement, "sequence");
        ad.errorUrl = text(child(adElement, "Error"));
        Element inline = child(adElement, "InLine");
        Element wrapper = child(adElement, "Wrapper");
        if (inline != null) {
            Inline in = new Inline();
            in.adSystem = text(child(inline, "AdSystem"));
            in.adTitle = text(child(inline, "AdTitle"));
            in.description = text(child(inline, "Description"));
            in.errorUrl = text(child(inline, "Error"));
            // texts drops blank Impression elements, so the list holds only non-blank URLs.
            in.impressionUrl = texts(children(inline, "Impression"));
            in.creatives = parseCreatives(child(inline, "Creatives"));
            // Given the InLine element itself, because both Extensions and AdVerifications are
            // looked up directly under it.
            in.extensions = parseExtensions(inline);
            ad.inline = in;
        } else if (wrapper != null) {
            Wrapper wr = new Wrapper();
            wr.adSystem = text(child(wrapper, "AdSystem"));
            // Null when VASTAdTagURI is missing or blank; the wrapper is still set on the ad.
            wr.adTagUri = text(child(wrapper, "VASTAdTagURI"));
            wr.errorUrl = text(child(wrapper, "Error"));
            wr.impressionUrl = texts(children(wrapper, "Impression"));
            wr.creatieves = parseCreatives(child(wrapper, "Creatives"));
            wr.extensions = parseExtensions(wrapper);
            ad.wrapper = wr;
        }
        return ad;
    }

    private List<Creative> parseCreatives(Element creativesElement) {
        List<Creative> creatives = new ArrayList<>();
        // A missing Creatives element gives an empty list.
        if (creativesElement == null) return creatives;
        for (Element creativeElement : children(creativesElement, "Creative")) {
            // Each Creative child is added, even one that has neither Linear nor CompanionAds.
            Creative creative = new Creative();
            creative.id = attr(creativeElement, "id");
            creative.adId = attr(creativeElement, "adId");
            Element linearElement = child(creativeElement, "Linear");
            // Only Linear is read; any other creative kind leaves linear null.
            if (linearElement != null) creative.linear = parseLinear(linearElement);
            Element companionAds = child(creativeElement, "CompanionAds");
            if (companionAds != null) {
                for (Element companionElement : children(companionAds, "Companion")) {
                    creative.companionAds.add(parseCompanion(companionElement));
                }
            }
            creatives.add(creative);
        }
        return creatives;
    }

    private Linear parseLinear(Element linearElement) {
        Linear linear = new Linear();
        // skipoffset and Duration are kept as strings, for example "00:00:05" or "25%", and are
        // not converted here.
        linear.skipOffset = attr(linearElement, "skipoffset");
        linear.duration = text(child(linearElement, "Duration"));
        Element mediaFiles = child(linearElement, "MediaFiles");
        if (mediaFiles != null) {
            for (Element mediaElement : children(mediaFiles, "MediaFile")) {
                MediaFiles media = new MediaFiles();
                media.url = text(mediaElement);
                media.id = attr(mediaElement, "id");
                media.delivery = attr(mediaElement, "delivery");
                media.type = attr(mediaElement, "type");
                media.bitrate = attr(mediaElement, "bitrate");
                media.width = attr(mediaElement, "width");
                media.height = attr(mediaElement, "height");
                media.apiFramework = attr(mediaElement, "apiFramework");
                // A MediaFile with missing or blank text is dropped, so a Linear whose files are
                // all blank ends with an empty mediaFiles list.
                if (media.url != null && !media.url.isEmpty()) linear.mediaFiles.add(media);
            }
        }
        linear.trackingEvents = parseTracking(child(linearElement, "TrackingEvents"));
        Element videoClicks = child(linearElement, "VideoClicks");
        if (videoClicks != null) {
            VideoClick videoClick = new VideoClick();
            // Null when ClickThrough is absent or blank; the click trackers are still collected.
            videoClick.clickUrl = text(child(videoClicks, "ClickThrough"));
            for (Element tracking : children(videoClicks, "ClickTracking")) {
                String url = text(tracking);
                // Blank ClickTracking elements are skipped.
                if (url != null) videoClick.clickTrackingUrls.add(new ClickTracking(attr(tracking, "id"), url));
            }
            linear.videoClick = videoClick;
        }
        return linear;
    }

    private List<TrackingEvent> parseTracking(Element trackingEvents) {
        List<TrackingEvent> events = new ArrayList<>();
        // Used by both Linear and Companion; a missing TrackingEvents element gives an empty list.
        if (trackingEvents == null) return events;
        for (Element tracking : children(trackingEvents, "Tracking")) {
            String url = text(tracking);
            // Blank entries are skipped. For example, a Tracking element with event "start" and
            // text "u" gives event "start", URL "u" and offset null.
            if (url != null) events.add(new TrackingEvent(attr(tracking, "event"), url, attr(tracking, "offset")));
        }
        return events;
    }

    private Companion parseCompanion(Element companionElement) {
        Companion companion = new Companion();
        companion.id = attr(companionElement, "id");
        companion.width = attr(companionElement, "width");
        companion.height = attr(companionElement, "height");
        companion.adSlotID = attr(companionElement, "adSlotID");
        // Both spellings of the slot attribute are accepted, and adSlotID wins when both are
        // present.
        if (companion.adSlotID == null) companion.adSlotID = attr(companionElement, "adSlotId");
        Element staticResource = child(companionElement, "StaticResource");
        companion.staticResourceURL = text(staticResource);
        // Without a StaticResource, both the URL and creativeType are null. The HTML and iframe
        // resources are read independently, so more than one resource may be set.
        companion.creativeType = staticResource != null ? attr(staticResource, "creativeType") : null;
        companion.hTMLResource = text(child(companionElement, "HTMLResource"));
        companion.iFrameResource = text(child(companionElement, "IFrameResource"));
        companion.companionClickThrough = text(child(companionElement, "CompanionClickThrough"));
        // Only direct children of Companion are read, and blank ones are skipped.
        for (Element tracking : children(companionElement, "CompanionClickTracking")) {
            String url = text(tracking);
            if (url != null) companion.companionClickTracking.add(new ClickTracking(attr(tracking, "id"), url));
        }
        companion.trackingEvents = parseTracking(child(companionElement, "TrackingEvents"));
        return companion;
    }

    /**
     * Extensions, plus a VAST 4 AdVerifications block, which is read as one more extension. Each
     * extension keeps the first Verification it holds.
     */
    private List<Extension> parseExtensions(Element adPart) {
        List<Extension> extensions = new ArrayList<>();
        Element extensionsElement = child(adPart, "Extensions");
        if (extensionsElement != null) {
            for (Element extensionElement : children(extensionsElement, "Extension")) {
                Extension extension = new Extension();
                extension.type = attr(extensionElement, "type");
                // Any depth and any case match, such as DeepLinkUrl or deepLinkURL, and the first
                // in document order wins.
                Element deepLink = descendantIgnoreCase(extensionElement, "deeplinkurl");
                extension.deeplinkurl = text(deepLink);
                // Null when the extension has no Verification with a JavaScriptResource.
                extension.omTrackerParams = parseVerification(extensionElement);
                extensions.add(extension);
            }
        }
        // Read after Extensions, so this entry always comes last in the list, typed
        // "AdVerifications" and with no deep link.
        Element adVerifications = child(adPart, "AdVerifications");
        if (adVerifications != null) {
            Extension extension = new Extension();
            extension.type = "AdVerifications";
            extension.omTrackerParams = parseVerification(adVerifications);
            extensions.add(extension);
        }
        return extensions;
    }

    private OmTrackerParams parseVerification(Element container) {
        // Matches Verification at any depth below container, with exact case, unlike the
        // case-insensitive lookups of its children.
        NodeList verifications = container.getElementsByTagName("Verification");
        if (verifications.getLength() == 0) return null;
        Element verification = (Element) verifications.item(0);
        OmTrackerParams params = new OmTrackerParams();
        params.vendorKey = attr(verification, "vendor");
        Element script = descendantIgnoreCase(verification, "JavaScriptResource");
        params.javaScripResourceUrl = text(script);
        params.verificationParams = text(descendantIgnoreCase(verification, "VerificationParameters"));
        // A Verification without script text is dropped whole, even if it has a vendor or
        // parameters.
        return params.javaScripResourceUrl != null ? params : null;
    }

    // ---- DOM helpers ----

    private static Element child(Element parent, String name) {
        // Walks only the direct children and returns the first element whose name matches exactly;
        // text and comment nodes are passed over.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) return (Element) n;
        }
        return null;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        // Same walk as child, but collects every match in order, and gives an empty list when
        // there is none.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName())) list.add((Element) n);
        }
        return list;
    }

    private static Element descendantIgnoreCase(Element parent, String name) {
        // getElementsByTagName("*") lists every descendant in document order, excluding parent
        // itself, so the first match at any depth is returned.
        NodeList all = parent.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            if (name.equalsIgnoreCase(all.item(i).getNodeName())) return (Element) all.item(i);
        }
        return null;
    }

    private static String attr(Element element, String name) {
        // getAttribute alone cannot tell a missing attribute from an empty one; hasAttribute makes
        // a missing attribute null.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    private static String text(Element element) {
        if (element == null) return null;
        // getTextContent joins all the text below the element, CDATA and nested elements included.
        String text = element.getTextContent();
        if (text == null) return null;
        text = text.trim();
        // Whitespace-only text becomes null, so callers test only for null: " a " gives "a", and "
        // \n " gives null.
        return text.isEmpty() ? null : text;
    }

    private static List<String> texts(List<Element> elements) {
        List<String> list = new ArrayList<>();
        for (Element element : elements) {
            String text = text(element);
            // Order is kept, and elements with blank text are skipped.
            if (text != null) list.add(text);
        }
        return list;
    }
}
