package o

/** The PDF viewer's page model (PdfViewerFragment): the page shows its document's pages and reads nothing from it. */
class PdfViewerPageVM
