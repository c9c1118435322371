// Renamed Firebase piece (LibraryVersionComponent.VersionExtractor): reads a platform value from the Context.
package app.info;

public interface ContextExtractor {
}
