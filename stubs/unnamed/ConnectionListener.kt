// Stand-in for the listener type that Play services' client builder passes to buildClient.
package unnamed

interface ConnectionListener
