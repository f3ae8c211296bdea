package unnamed

interface ApiClient
