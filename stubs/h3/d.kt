// Stand-in for the iielse image viewer's Photo (obfuscated h3.d): the item type a page shows.
package h3

interface d
