"""Imports every area's endpoints so that they register with the server (one module an area of API.md)."""
import account  # noqa: F401  (1. login, version, FCM token, birthday, staff detail)
import attendance  # noqa: F401  (2. own attendance: check-in/out, leave, certificates, forget, OT, service)
import approvals  # noqa: F401  (3. approve / reject actions, off dates, server date)
import supervisor_lists  # noqa: F401  (4. supervisor lists and waiting counters)
import sales  # noqa: F401  (7. store lists, IMEI scan, stock, tracking, competitor, shop stock, IMEI demo)
import orders  # noqa: F401  (8. trade orders and pre-sales orders)
import timing  # noqa: F401  (12. timing sell-out registration and the trade-in calculator)
