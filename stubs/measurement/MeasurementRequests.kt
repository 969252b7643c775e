// Stand-ins for the measurement library's shrunk request types that the unused MeasurementService copy in
// the app names; they carry nothing.
package measurement

class WebSourceRequestData

class DeletionRequestData
